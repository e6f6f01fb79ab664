package com.quadetro.aris.cscommon.webreportbase.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation is used on parameters and return values of methods exposed to the scripting-API to mark
 * parameter types that are accepted by the scripting engine. 
 */
@Documented
@Target({ElementType.PARAMETER, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ArisType {
	
	// Kinds of value accepted by the scripting engine. The names are used as they stand.
	public enum Type {
		NONE,
		LOC,
		ATN,
		MTN,
		LTN,
		OTN,
		CTN,
		STN,
		IKN
	}
	
	// More than one kind may be listed for one parameter or return value.
	Type[] value();
}
