package com.quadetro.aris.client.components.soadesigner.testid;

import com.quadetro.framework.testframework.MainMenuID;

/**
 * Class to uniquely identify the main menu items of the SOA Designer with an object.
 * 
 */
public class ASOADesignerMainMenuID extends MainMenuID
{
	/**
	 * Private constructor limits instances to the constants here. Names use the
	 * "ASOADesignerMainMenuID.CONSTANT" pattern to stay unique.
	 */
	private ASOADesignerMainMenuID(String name)
	{
		super(name);
	}

	public static final ASOADesignerMainMenuID SOA_TRANSFORMATION_INTO_BPEL =
		new ASOADesignerMainMenuID("ASOADesignerMainMenuID.SOA_TRANSFORMATION_INTO_BPEL");
}
