/*
 * Remote progress interface; as an IActionResult, it also reports the final result.
 */
package com.quadetro.aris.cltech.common.corba.progress;

public interface IProgress extends IProgressOperations, com.quadetro.aris.cltech.common.corba.progress.IActionResult, org.omg.CORBA.portable.IDLEntity {
}
