package com.quadetro.aris.cltech.common.corba.boexplorer;

/**
 * Default workspace constant for boexplorerd, read through value.
 */
public interface WORKSPACE {

	/**<b>Workspace</b>
	* 						Default Konstante für boexplorerd
*
	*/
	public static final int value = 1;
}
