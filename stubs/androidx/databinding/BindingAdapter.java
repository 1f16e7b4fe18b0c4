// Stands in for the AndroidX data binding runtime: marks a static method as the setter of the
// named layout attributes.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface BindingAdapter {
    String[] value();
}
