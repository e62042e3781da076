// Stand-in for the ViewModelFactory library's annotation (com.radutopor, not served by any registry).
// Only a marker: the factories it would generate are checked in (…ViewModelFactory2).
package com.radutopor.viewmodelfactory.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.CONSTRUCTOR})
public @interface ViewModelFactory {
}
