package com.quadetro.aris.cscommon.webreportbase.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation defines sort rules (optional)
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ArisSortable {
	/** sort by attribute number */
	public static final int SORT_ATN = 0;
	
	/**
	 * Sort rule codes such as SORT_ATN. Only types can carry this annotation, and it is kept at
	 * runtime.
	 */
	int[] value();
}
