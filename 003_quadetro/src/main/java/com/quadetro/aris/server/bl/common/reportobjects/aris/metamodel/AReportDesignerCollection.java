/*
 * Builds a class collection of the report-object interfaces. init runs the private registration of
 * 51 interfaces and one constants class through the inherited addInterface and addConstants, then
 * returns the same instance. getRoots names IArisData as the only root. Nothing in this class
 * registers anything until init runs, so a caller has to invoke init before relying on the
 * registered set.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.metamodel;

import com.quadetro.aris.cscommon.webreportbase.annotations.AClassCollection;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisData;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttr;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttrBlobDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttrDateDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttrDoubleAndLongDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttrDoubleDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttrGUIDAndLongDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttrLongDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttrOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttrTextAndLongDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttrTextDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttrTimeDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttrTimePeriodDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttrTimeStampDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IComObjOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IConfigurationFilterAccess;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IConfigurationFilterInfo;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IConfigurationTemplateInfo;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IConnectableDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IConnectableOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnInfo;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IDatabase;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IExtCxnDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IExtCxnOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IFont;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IFontStyle;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGfxObj;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGrouping;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroupingMember;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IItem;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ILane;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ILanguage;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ILocaleInfo;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IMethodFilter;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelShortcut;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDefShortcut;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IPolygon;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IRoundedRectangle;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IStyledValue;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ITextDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ITextOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IUser;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IUserGroup;
import com.quadetro.aris.cscommon.webreportbase.script.IReportConstants;

/**
 * The registered set is fixed in this class: every imported report-object interface is passed to
 * addInterface, and IReportConstants is passed to addConstants.
 */
public class AReportDesignerCollection extends AClassCollection {
	/**
	 * Returning this lets construction and registration fit in one expression, for example new
	 * AReportDesignerCollection().init(). Each call runs the full registration sequence again.
	 */
	public AReportDesignerCollection init() {
		this.addClasses();
		return this;
	}
	
	@Override
	public Class<?>[] getRoots() {
		// A fresh one-element array is built on each call, so a caller that writes into the
		// returned array does not change what later calls return.
		return new Class<?>[] { IArisData.class };
	}
	
	/**
	 * Registration goes in the order written below, with IArisData first. The second argument is
	 * false only for IArisData and IMethodFilter and true for the other 49 interfaces. What that
	 * flag means is decided by the inherited addInterface.
	 */
	private void addClasses() {
		// The interface that getRoots returns is also registered here, so it is both the root and
		// a member of the collection.
		addInterface(IArisData.class, false);
		addInterface(IArisObject.class, true);
		addInterface(IAttr.class, true);
		addInterface(IAttrBlobDef.class, true);
		addInterface(IAttrDateDef.class, true);
		addInterface(IAttrDoubleAndLongDef.class, true);
		addInterface(IAttrDoubleDef.class, true);
		addInterface(IAttrGUIDAndLongDef.class, true);
		addInterface(IAttrLongDef.class, true);
		addInterface(IAttrOcc.class, true);
		addInterface(IAttrTextAndLongDef.class, true);
		addInterface(IAttrTextDef.class, true);
		addInterface(IAttrTimeDef.class, true);
		addInterface(IAttrTimePeriodDef.class, true);
		addInterface(IAttrTimeStampDef.class, true);
		addInterface(IComObjOcc.class, true);
		addInterface(IConnectableDef.class, true);
		addInterface(IConnectableOcc.class, true);
		addInterface(ICxnDef.class, true);
		addInterface(ICxnOcc.class, true);
		addInterface(IDatabase.class, true);
		addInterface(IExtCxnDef.class, true);
		addInterface(IExtCxnOcc.class, true);
		addInterface(IFont.class, true);
		addInterface(IFontStyle.class, true);
		addInterface(IGfxObj.class, true);
		addInterface(IGroup.class, true);
		addInterface(IItem.class, true);
		addInterface(ILane.class, true);
		addInterface(ILanguage.class, true);
		// This is one of the two interfaces registered with false. Switching the flag changes how
		// the inherited addInterface handles this interface.
		addInterface(IMethodFilter.class, false);
		addInterface(IModel.class, true);
		addInterface(IModelShortcut.class, true);
		addInterface(IObjDef.class, true);
		addInterface(IObjDefShortcut.class, true);
		addInterface(IObjOcc.class, true);
		addInterface(IOcc.class, true);
		addInterface(IPolygon.class, true);
		addInterface(IRoundedRectangle.class, true);
		addInterface(ITextDef.class, true);
		addInterface(ITextOcc.class, true);
		addInterface(IUser.class, true);
		addInterface(IUserGroup.class, true);
		// The calls from ILocaleInfo onward are outside the alphabetical block above. An imported
		// interface becomes part of the collection only through a matching call in this method.
		addInterface(ILocaleInfo.class, true);
		addInterface(IStyledValue.class, true);
		addInterface(IGrouping.class, true);
		addInterface(IGroupingMember.class, true);
		addInterface(IConfigurationTemplateInfo.class, true);
		addInterface(IConfigurationFilterInfo.class, true);
		addInterface(IConfigurationFilterAccess.class, true);
		addInterface(ICxnInfo.class, true);
		// Constants go through addConstants rather than addInterface. IReportConstants is the only
		// class added this way, and it is registered last, after all the interfaces.
		addConstants(IReportConstants.class, false);
	}
}
