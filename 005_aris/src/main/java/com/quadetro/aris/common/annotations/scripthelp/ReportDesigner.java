package com.quadetro.aris.common.annotations.scripthelp;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation to mark a method as a publishing Models to BusinessPublisher <br />
 * Hint: <br />
 * For script-helper this annotation must never be applied to a method together with none designer annotation: <br />
 * {@link ReportBusinessPublisher} and Hidden. Otherwise this method will not appear in the documentation.
 */
@Documented
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
// Description of the target object
public @interface ReportDesigner
{

}
