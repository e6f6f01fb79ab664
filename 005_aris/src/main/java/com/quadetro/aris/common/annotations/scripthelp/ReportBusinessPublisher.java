package com.quadetro.aris.common.annotations.scripthelp;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation to mark a method as a publisher. <br />
 * Hint: <br />
 * For script-helper this annotation must never be applied to a method together with none publisher annotation: <br />
 * {@link DocumentPublisher} and Hidden. Otherwise this method will not appear in the documentation. <br />
 * <br />
 * And for scripting: a method annotated as a publisher is not allowed to produce any output. It will generate <br />
 * its output itself. Annotated scripts without this attribute will create output for all business publisher.
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ReportBusinessPublisher
{

}
