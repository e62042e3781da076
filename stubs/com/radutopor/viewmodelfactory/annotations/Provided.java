// Stand-in for the ViewModelFactory library's annotation (com.radutopor, not served by any registry):
// marks a ViewModel constructor parameter that the generated factory gets from injection.
package com.radutopor.viewmodelfactory.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
public @interface Provided {
}
