package com.quadetro.aris.cscommon.webreportbase.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes the values of a parameter that depend on the value of another parameter
 * of the same method.
 */
@Documented
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface ParameterDependentParameter {
	Class dependParameterInterface();
	ArisType.Type[] thisParameterValues();
	// Parameter index, zero unless set.
	int dependParameter() default 0;// the number of the depending parameter (where the value is read)
	// Values of that parameter that select thisParameterValues for the annotated parameter.
	int[] dependParameterValues();// depending parameter values
}
