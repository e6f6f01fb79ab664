/*
 * Checked exception that ISCImportBI.preparePortalImport declares, carrying at most an optional
 * message.
 */
package com.quadetro.aris.cltech.common.core.scimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class GroupNotEmptyException
	extends Exception
	implements ICLObject
{
	public GroupNotEmptyException() {
	}

	public GroupNotEmptyException( String message ) {
		super( message );
	}
}
