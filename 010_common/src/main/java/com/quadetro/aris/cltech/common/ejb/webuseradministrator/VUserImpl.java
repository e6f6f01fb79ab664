/*
 * Tags the ejb user type as an ITLObject, adding no fields or methods.
 */
package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VUserImpl
    extends
        com.quadetro.aris.cltech.common.ejb.webuseradministrator.VUser
    implements
        ITLObject
{
}
