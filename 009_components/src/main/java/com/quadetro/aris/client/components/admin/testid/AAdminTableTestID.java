/*
 * Defines one table test ID by plain string name; the private constructor blocks instances from
 * outside this class.
 */
package com.quadetro.aris.client.components.admin.testid;

import com.quadetro.framework.testframework.ExplorerTableID;

public class AAdminTableTestID extends ExplorerTableID {

    /**
     * Attributes.
     */
    public static final AAdminTableTestID TABLE_ATRIBUTES_TABLE = new AAdminTableTestID("AAdminTableTestID.TABLE_ATRIBUTES_TABLE"); //$NON-NLS-1$


    private AAdminTableTestID( String name )
    {
        super( name );
    }
}
