/*
 * Classifier proxy for a class in the XMI export. At construction it adds the isActive attribute
 * on the open tag, as an embedded element holding the value, or both, as the item base permits. It
 * does this for dummy items too. The override keeps isActive allowed for dummies and leaves every
 * other name to the superclass.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlClassWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiClassProxy;

public class AXmiClassProxy extends AXmiClassifierProxy implements
		IXmiClassProxy {

	public AXmiClassProxy(IUmlElementWrapper umlWrapper,
			String name,
			IInterfaceProvider iProvider,
			boolean bDummy) {
		super(umlWrapper, name, iProvider, bDummy);
		
		addAttributes();
	}
	
	private void addAttributes(){
		addIsActive();
	}
	
	@Override
	protected boolean isAttributeAllowedForDummyItem(String simpleAttrName){
		boolean bAllowed = false;
		// Only an exact, case-sensitive match of the name counts.
		if (simpleAttrName.compareTo(getItemBase().UML_ATTR_IS_ACTIVE) == 0)
			bAllowed = true;
		if (!bAllowed)
			bAllowed = super.isAttributeAllowedForDummyItem(simpleAttrName);
		return bAllowed;
	}
	
	private void addIsActive(){
		String sIsActive = getIsActive();
		// The value is null when the wrapper is not a class wrapper, so the cast fails, or when it
		// has no isActive value. Nothing is added then.
		if (sIsActive == null) return;
		
		if (isAllowedOpenTagAttribute(getItemBase().UML_CLASS, getItemBase().UML_ATTR_IS_ACTIVE))
			addAttribute(getItemBase().UML_ATTR_IS_ACTIVE, sIsActive);
		if (isAllowedEmbeddedAttribute(getItemBase().UML_CLASS, getItemBase().UML_ATTR_IS_ACTIVE))
			addEmbeddedAttribute(
					getItemBase().UML_CLASS_ISACTIVE,
					getItemBase().XMI_VALUE,
					sIsActive,
					getIndentForEmbeddedAttributes()
				);
	}
	
	private String getIsActive(){
		IUmlClassWrapper classItem = getItem();
		if (classItem == null) return null;
		return classItem.getIsActive();
	}

	private IUmlClassWrapper getItem(){
		try {
			return (IUmlClassWrapper) getUmlWrapper();
		}
		catch (java.lang.ClassCastException e){
			return null;
		}
	}
}
