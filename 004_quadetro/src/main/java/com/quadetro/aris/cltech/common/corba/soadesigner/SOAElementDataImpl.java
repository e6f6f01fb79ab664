package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * This class is a (de-) serializable implementation of {@link com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData TL-struct SOADesigner::SOAElementData}.
 */
public class SOAElementDataImpl extends SOAElementData
							 	implements ITLObject 
{
}
