/*
 * Subclasses Glide's AppGlideModule without overriding anything, so Glide's default configuration
 * applies.
 */
package talvanor.kanonier_v2;

import com.bumptech.glide.module.AppGlideModule;

public final class MyAppGlideModule extends AppGlideModule {

}
