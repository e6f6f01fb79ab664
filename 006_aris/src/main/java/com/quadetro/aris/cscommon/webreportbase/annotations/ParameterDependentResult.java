package com.quadetro.aris.cscommon.webreportbase.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes the result types of a method that depend on the value of one of its parameters.
 */
@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ParameterDependentResult {
	Class parameterInterface();
	// Parameter index, zero unless set.
	int dependencyParameter() default 0;// the number of the depending parameter (where the value is read)
	int[] parameterValues();// depending parameter values
	// Result classes chosen according to the value of that parameter.
	Class[] resultValues();
	
	
}
