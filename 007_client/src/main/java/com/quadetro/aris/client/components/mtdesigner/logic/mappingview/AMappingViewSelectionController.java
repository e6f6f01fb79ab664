/*
 * Builds fixed catalogs of mapping elements for a mapping view and answers which of them apply to
 * a given node. The constructor fills localized lists of misc options, properties, context
 * information and a single root entry from the resource bundle. Attribute entries come from the
 * method's allowed attribute types for the node's item kind and type. The getMapped methods scan
 * the mapping model for occurrences that reference the node's GUID, then sort the collected API
 * names into attribute, property, misc and context-info lists that stay cached in fields until the
 * next reload. Filter helpers narrow the catalogs by node kind, by source or target side and by
 * default flag.
 */
package com.quadetro.aris.client.components.mtdesigner.logic.mappingview;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerActionHandler;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.AMappingViewAttributes;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.AMappingViewContextInfo;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.AMappingViewMiscs;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.AMappingViewProperties;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.IMappingViewMapElements;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public class AMappingViewSelectionController {
	/**
	 * Fixed catalog built once in the constructor; every filter and lookup iterates it in the
	 * order of the add calls in createProperties.
	 */
	private ArrayList<AMappingViewProperties> mPropertiesList;
	private ArrayList<AMappingViewMiscs> mMiscsList;
	/**
	 * Overwritten by every getAttributesElements call, so getAttrByAttrNum searches the attributes
	 * of whichever node was queried last.
	 */
	private ArrayList<AMappingViewAttributes> mAttrList;
	private ArrayList<AMappingViewContextInfo> mContextInfoList;
	/**
	 * Holds one correspondence entry, typed by the interface so getRootObjects can hand it out as
	 * a generic map element.
	 */
	private ArrayList<IMappingViewMapElements> mRootObjectList;
	/**
	 * API names that getDefaultAttributes picks out of the node's allowed attributes.
	 */
	private ArrayList<String> mDefaultAttributes;
	/**
	 * May be null at construction; getAttributesElements then takes the current method from the
	 * node's login info and keeps it for all later calls.
	 */
	private IMethod mMethod;
	/**
	 * Supplies every label and tooltip, so it must be set before any create method runs.
	 */
	private IResourceBundle mBundle;
	private IModel mMappingModel;
	private AMTDesignerActionHandler mActionHandler;
	/**
	 * Results of the latest reload in getMappedAttributes, getMappedProperties or getMappedMiscs.
	 * Each reload replaces all four mapped lists together, and they stay null until the first
	 * reload.
	 */
	private ArrayList<AMappingViewProperties> mMappedPropertiesList;
	private ArrayList<AMappingViewMiscs> mMappedMiscsList;
	private ArrayList<AMappingViewAttributes> mMappedAttrList;
	private ArrayList<AMappingViewContextInfo> mMappedContextInfoList;

	public AMappingViewSelectionController(AMTDesignerActionHandler actionHandler, IModel mappingModel, IMethod method)
	{
		mBundle = actionHandler.getBundle();
		mMappingModel = mappingModel;
		mActionHandler = actionHandler;
		mMethod = method;

		// The bundle and fields are assigned first because every create method reads its labels
		// from mBundle.
		createMiscs();
	    createProperties();
	    createContextInfos();
	    createRootObjects();

	    setDefaultAttributes();
	}

	/**
	 * The single entry carries CORRESPONDENCE and MC_CORRESPONDENCE as its two API names and
	 * passes true for every flag.
	 */
	private void createRootObjects()
	{
		mRootObjectList = new ArrayList<IMappingViewMapElements>();
		AMappingViewProperties correspondence = new AMappingViewProperties(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CORRESPONDENCE.DBI"), "CORRESPONDENCE", "MC_CORRESPONDENCE", true, true, true, true, true, true, mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CORRESPONDENCE.TTP"));
		mRootObjectList.add(correspondence);
	}

	/**
	 * Thirteen entries, added in a fixed order that getContextInformation and
	 * getDefaultContextInfo preserve; only the login-user entry is built with true as its last
	 * argument.
	 */
	private void createContextInfos()
	{
		mContextInfoList = new ArrayList<AMappingViewContextInfo>();

		AMappingViewContextInfo cil = new AMappingViewContextInfo(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CONTEXT_INFO_CURRENT_LANGUAGE_NAME.DBI"), "CTX_INFO_LOGIN_LANGUAGE_NAME", false);
		AMappingViewContextInfo cil_localeID = new AMappingViewContextInfo(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CONTEXT_INFO_CURRENT_LANGUAGE_LOCALE_ID.DBI"), "CTX_INFO_LOGIN_LANGUAGE_LOCALEID", false);
		AMappingViewContextInfo cil_codepage = new AMappingViewContextInfo(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CONTEXT_INFO_CURRENT_LANGUAGE_CODE_PAGE.DBI"), "CTX_INFO_LOGIN_LANGUAGE_CODEPAGE", false);
		AMappingViewContextInfo fall_back_lang = new AMappingViewContextInfo(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CONTEXT_INFO_FALLBACK_LANGUAGE_NAME.DBI"), "CTX_INFO_FALLBACK_LANGUAGE_NAME", false);
		AMappingViewContextInfo fall_back_lang_locale = new AMappingViewContextInfo(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CONTEXT_INFO_FALLBACK_LANGUAGE_LOCALE_ID.DBI"), "CTX_INFO_FALLBACK_LANGUAGE_LOCALEID", false);
		AMappingViewContextInfo fall_back_lang_code_page = new AMappingViewContextInfo(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CONTEXT_INFO_FALLBACK_LANGUAGE_CODE_PAGE.DBI"), "CTX_INFO_FALLBACK_LANGUAGE_CODEPAGE", false);
		AMappingViewContextInfo user = new AMappingViewContextInfo(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CONTEXT_INFO_USER_NAME.DBI"), "CTX_INFO_LOGIN_USER_NAME", true);
		AMappingViewContextInfo session = new AMappingViewContextInfo(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CONTEXT_INFO_FILTER_KEY.DBI"), "CTX_INFO_LOGIN_FILTER_KEY", false);
		AMappingViewContextInfo timestamp = new AMappingViewContextInfo(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CONTEXT_INFO_TIMESTAMP.DBI"), "CTX_INFO_TIMESTAMP", false);
		AMappingViewContextInfo idTransform = new AMappingViewContextInfo(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CONTEXT_INFO_TRANSFORMATION_ID.DBI"), "CTX_INFO_TRANSFORMATION_ID", false);
		AMappingViewContextInfo idProfile = new AMappingViewContextInfo(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CONTEXT_INFO_PROFILE_ID.DBI"), "CTX_INFO_PROFILE_ID", false);
		AMappingViewContextInfo dbSource = new AMappingViewContextInfo(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CONTEXT_INFO_DATABASE_NAME.DBI"), "CTX_INFO_DATABASE_NAME", false);
		AMappingViewContextInfo server = new AMappingViewContextInfo(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_CONTEXT_INFO_SERVER_NAME.DBI"), "CTX_INFO_SERVER_NAME", false);

		mContextInfoList.add(cil);
		mContextInfoList.add(cil_localeID);
		mContextInfoList.add(cil_codepage);
		mContextInfoList.add(fall_back_lang);
		mContextInfoList.add(fall_back_lang_locale);
		mContextInfoList.add(fall_back_lang_code_page);
		mContextInfoList.add(user);
		mContextInfoList.add(session);
		mContextInfoList.add(timestamp);
		mContextInfoList.add(idTransform);
		mContextInfoList.add(idProfile);
		mContextInfoList.add(dbSource);
		mContextInfoList.add(server);
	}

	/**
	 * Builds 25 properties. For every one the two API names passed are identical, so a mapped name
	 * such as MC_POSX finds the same property whether fillMapedLists matches by source or by
	 * target name.
	 */
	private void createProperties()
	{
		mPropertiesList = new ArrayList<AMappingViewProperties>();

		AMappingViewProperties typeSymbol = new AMappingViewProperties(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_SYMBOL.DBI"), "TYPE_SYMBOL", "TYPE_SYMBOL", false, true, false, true, true, true, mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_SYMBOL.TTP"));
		AMappingViewProperties objdefguid= new AMappingViewProperties(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_OBJDEF.DBI"), "OBJDEF_GUID", "OBJDEF_GUID", true, true, true, true, true, true, mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_OBJDEF.TTP"));
		AMappingViewProperties objectType = new AMappingViewProperties(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_TYPE_NAME.DBI"), "TYPE_NAME", "TYPE_NAME", true, true, true, true,false, false, mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_TYPE_NAME.TTP"));
		AMappingViewProperties apiName = new AMappingViewProperties(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_TYPE_APINAME.DBI"), "TYPE_APINAME", "TYPE_APINAME", true, true, true, true, true, false, mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_TYPE_APINAME.TTP"));

		AMappingViewProperties bgColor= new AMappingViewProperties(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_BGCOLOR.DBI"), "MC_BGCOLOR", "MC_BGCOLOR", true, false, false, true, false, false, mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_BGCOLOR.TTP"));

		AMappingViewProperties sx = new AMappingViewProperties(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_POSSTART_X.DBI"), "MC_POSSTART_X", "MC_POSSTART_X", false, false, true, true, false, false, mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_POSSTART_X.TTP"));
		AMappingViewProperties sy = new AMappingViewProperties(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_POSSTART_Y.DBI"), "MC_POSSTART_Y", "MC_POSSTART_Y", false, false, true, true, false, false, mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_POSSTART_Y.TTP"));
		AMappingViewProperties ex = new AMappingViewProperties(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_POSEND_X.DBI"), "MC_POSEND_X", "MC_POSEND_X", false, false, true, true, false, false, mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_POSEND_X.TTP"));
		AMappingViewProperties ey = new AMappingViewProperties(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_POSEND_Y.DBI"), "MC_POSEND_Y", "MC_POSEND_Y", false, false, true, true, false, false, mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_POSEND_Y.TTP"));

		AMappingViewProperties px = new AMappingViewProperties(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_POSX.DBI"), "MC_POSX", "MC_POSX", false, true, false, true, false, false, mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_POSX.TTP"));
		AMappingViewProperties py = new AMappingViewProperties(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_POSY.DBI"), "MC_POSY", "MC_POSY", false, true, false, true, false, false, mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_POSY.TTP"));
		AMappingViewProperties zorder = new AMappingViewProperties(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_ZORDER.DBI"), "MC_ZORDER", "MC_ZORDER", false, true, true, true, false, false, mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_ZORDER.TTP"));
		AMappingViewProperties sizex = new AMappingViewProperties(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_SIZEX.DBI"), "MC_SIZEX", "MC_SIZEX", false, true, false, true, false, false, mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_SIZEX.TTP"));
		AMappingViewProperties sizey = new AMappingViewProperties(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_SIZEY.DBI"), "MC_SIZEY", "MC_SIZEY", false, true, false, true, false, false, mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_SIZEY.TTP"));
		AMappingViewProperties shadow = new AMappingViewProperties(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_SHADOW.DBI"), "MC_SHADOW", "MC_SHADOW", false, true, false, true, false, false, mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_SHADOW.TTP"));

		AMappingViewProperties pencolor = new AMappingViewProperties(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_PENCOLOR.DBI"), "MC_PENCOLOR", "MC_PENCOLOR", false, true, true, true, false, false, mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_PENCOLOR.TTP"));
		AMappingViewProperties penstyle = new AMappingViewProperties(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_PENSTYLE.DBI"), "MC_PENSTYLE", "MC_PENSTYLE", false, true, true, true, false, false, mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_PENSTYLE.TTP"));
		AMappingViewProperties penthickness = new AMappingViewProperties(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_PENWIDTH.DBI"), "MC_PENWIDTH", "MC_PENWIDTH", false, true, true, true, false, false, mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_PENWIDTH.TTP"));
		AMappingViewProperties brush = new AMappingViewProperties(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_BRUSHCOLOR.DBI"), "MC_BRUSHCOLOR", "MC_BRUSHCOLOR", false, true, false, true, false, false, mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_BRUSHCOLOR.TTP"));

		AMappingViewProperties dontconsolidate = new AMappingViewProperties(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_DONTCONSOLIDATE.DBI"), "MC_DONT_CONSOLIDATE", "MC_DONT_CONSOLIDATE", false, true, false, false, true, false, mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_DONTCONSOLIDATE.TTP"));
		AMappingViewProperties infPointPosX = new AMappingViewProperties(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_INFLECTIONS_POINTS_POS_X.DBI"), "MC_INFLECTION_POINTS_POSITION_X", "MC_INFLECTION_POINTS_POSITION_X", false, false, true, true, false, false, mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_INFLECTIONS_POINTS_POS_X.TTP"));
		AMappingViewProperties infPointPosY = new AMappingViewProperties(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_INFLECTIONS_POINTS_POS_Y.DBI"), "MC_INFLECTION_POINTS_POSITION_Y", "MC_INFLECTION_POINTS_POSITION_Y", false, false, true, true, false, false, mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_INFLECTIONS_POINTS_POS_Y.TTP"));
		AMappingViewProperties infPointCount = new AMappingViewProperties(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_INFLECTIONS_POINTS_COUNT.DBI"), "MC_INFLECTION_POINTS_COUNT", "MC_INFLECTION_POINTS_COUNT", false, false, true, true, false, false, mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_INFLECTIONS_POINTS_COUNT.TTP"));
		AMappingViewProperties infPointOrder = new AMappingViewProperties(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_INFLECTIONS_POINTS_ORDER.DBI"), "MC_INFLECTION_POINT_ORDER", "MC_INFLECTION_POINT_ORDER", false, false, true, true, false, false, mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_INFLECTIONS_POINTS_ORDER.TTP"));

		AMappingViewProperties factor = new AMappingViewProperties(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_FACTOR.DBI"), "MC_FACTOR", "MC_FACTOR", false, true, true, false, true, false, mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_FACTOR.TTP"));

		// The add order differs from the construction order above (positions and sizes before
		// pens, start and end points after), and it is this add order that every filter result
		// keeps.
		mPropertiesList.add(typeSymbol);
		mPropertiesList.add(objdefguid);
	    mPropertiesList.add(objectType);
	    mPropertiesList.add(apiName);
	    mPropertiesList.add(bgColor);

	    mPropertiesList.add(px);
	    mPropertiesList.add(py);
	    mPropertiesList.add(sizex);
	    mPropertiesList.add(sizey);
	    mPropertiesList.add(zorder);
	    mPropertiesList.add(shadow);

	    mPropertiesList.add(pencolor);
	    mPropertiesList.add(penstyle);
	    mPropertiesList.add(penthickness);
	    mPropertiesList.add(brush);

	    mPropertiesList.add(sx);
	    mPropertiesList.add(sy);
	    mPropertiesList.add(ex);
	    mPropertiesList.add(ey);

	    mPropertiesList.add(dontconsolidate);

	    mPropertiesList.add(infPointPosX);
	    mPropertiesList.add(infPointPosY);
	    mPropertiesList.add(infPointCount);
	    mPropertiesList.add(infPointOrder);
	    mPropertiesList.add(factor);
	}

	/**
	 * Nine entries; the first five pass null in place of the first API name, and among the last
	 * four only dependency uses MC_DEPENDENCY for both names, the others pair a plain name with
	 * its MC_ form.
	 */
	private void createMiscs()
	{
		mMiscsList = new ArrayList<AMappingViewMiscs>();
		AMappingViewMiscs target_object = new AMappingViewMiscs(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_TARGET_GUID_TO_SOURCE_OBJECT.DBI"), null, "MC_TARGET_GUID_TO_SOURCE_OBJECT", true, true, true, false, true, false, mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_TARGET_GUID_TO_SOURCE_OBJECT.DBI"));
		AMappingViewMiscs apply_other_rules = new AMappingViewMiscs(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_DONT_USE_OTHER_RULES.DBI"), null, "MC_DONT_USE_OTHER_RULES", true, false, false, false, true, false, mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_DONT_USE_OTHER_RULES.DBI"));
		AMappingViewMiscs apply_attr = new AMappingViewMiscs(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_DONT_APPLY_ATTRIBUTES.DBI"), null, "MC_DONT_APPLY_ATTRIBUTES", true, true, true, false, true, false, mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_DONT_APPLY_ATTRIBUTES.TTP"));
		AMappingViewMiscs apply_more_occ = new AMappingViewMiscs(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_DEF_CANNOT_HAVE_MORE_OCC.DBI"), null, "MC_DEF_CANNOT_HAVE_MORE_OCC", true, false, false, false, true, false, mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_DEF_CANNOT_HAVE_MORE_OCC.TTP"));
		AMappingViewMiscs share_object = new AMappingViewMiscs(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_SHARE_OBJECT_BETWEEN_CONTAINERS.DBI"), null, "MC_SHARE_OBJECT_BETWEEN_CONTAINERS", false, true, false, false, true, false, mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_SHARE_OBJECT_BETWEEN_CONTAINERS.TTP"));

		AMappingViewMiscs assignment = new AMappingViewMiscs(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_ASSIGNMENT.DBI"), "ASSIGNMENT", "MC_ASSIGNMENT", false, true, false, true, true, false, mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_ASSIGNMENT.TTP"));
		AMappingViewMiscs external_guid = new AMappingViewMiscs(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_EXTERNAL_GUID.DBI"), "EXTERNAL_GUID", "MC_EXTERNAL_GUID", false, true, false, true, true, true, mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_EXTERNAL_GUID.TTP"));
		AMappingViewMiscs merge_identifier = new AMappingViewMiscs(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_MERGE_IDENTIFIER.DBI"), "MERGE_IDENTIFIER", "MC_MERGE_IDENTIFIER", true, false, false, false, true, false, mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_MERGE_IDENTIFIER.TTP"));
		AMappingViewMiscs dependency = new AMappingViewMiscs(mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_DEPENDENCY.DBI"), "MC_DEPENDENCY", "MC_DEPENDENCY", false, true, false, true, true, false, mBundle.getString("MT_ADMIN_MAPPINGVIEW_MAPPINGCONSTANTS_DEPENDENCY.TTP"));

	    mMiscsList.add(target_object);
	    mMiscsList.add(apply_other_rules);
	    mMiscsList.add(apply_attr);
	    mMiscsList.add(apply_more_occ);
	    mMiscsList.add(share_object);

	    mMiscsList.add(assignment);
	    mMiscsList.add(external_guid);
	    mMiscsList.add(merge_identifier);
	    mMiscsList.add(dependency);
	}

	/**
	 * Attributes whose API names appear here are returned by getDefaultAttributes, but only when
	 * the node's method allows them.
	 */
	private void setDefaultAttributes()
	{
		mDefaultAttributes = new ArrayList<String>();
		mDefaultAttributes.add("AT_NAME");
		mDefaultAttributes.add("AT_DESC");
		mDefaultAttributes.add("AT_XML_SEQ");
		mDefaultAttributes.add("AT_MOD_TRANSFORM_VALUE");
	}

	/**
	 * With reload, the model is parsed for the node and all four mapped lists are rebuilt for the
	 * chosen side. Without it, the lists from the previous reload are returned as they are,
	 * whatever node they were built for. A null node, model or action handler yields a fresh empty
	 * list and leaves the cache untouched.
	 */
	public ArrayList<AMappingViewAttributes> getMappedAttributes(INodeId nodeId, boolean reload, boolean getTarget)
	{
		if(nodeId == null || mMappingModel == null || mActionHandler == null)
		{
			return new ArrayList<AMappingViewAttributes>();
		}
		if(reload)
		{
			ArrayList<String> mappedItemIDs = parseModel(nodeId);
			fillMapedLists(mappedItemIDs, getTarget, nodeId);
		}
	    return mMappedAttrList;
	}

	/**
	 * Same caching as getMappedAttributes: after one reload for a node and side, calling this with
	 * reload false returns the properties from that same parse without scanning the model again.
	 */
	public ArrayList<AMappingViewProperties> getMappedProperties(INodeId nodeId, boolean reload, boolean getTarget)
	{
		if(nodeId == null || mMappingModel == null || mActionHandler == null)
		{
			return new ArrayList<AMappingViewProperties>();
		}
		if(reload)
		{
			ArrayList<String> mappedItemIDs = parseModel(nodeId);
			fillMapedLists(mappedItemIDs, getTarget, nodeId);
		}
		return mMappedPropertiesList;

	}

	/**
	 * Reads the misc list filled by the shared reload; with getTarget true misc entries are
	 * matched by target API name, otherwise by source API name.
	 */
	public ArrayList<AMappingViewMiscs> getMappedMiscs(INodeId nodeId, boolean reload, boolean getTarget)
	{
		if(nodeId == null || mMappingModel == null || mActionHandler == null)
		{
			return new ArrayList<AMappingViewMiscs>();
		}
		if(reload)
		{
			ArrayList<String> mappedItemIDs = parseModel(nodeId);
			fillMapedLists(mappedItemIDs, getTarget, nodeId);
		}
		return mMappedMiscsList;
	}

	/**
	 * Has no reload of its own and returns the context infos from the last reload; only a reload
	 * with getTarget false fills them, and a target-side reload leaves the list empty.
	 */
	public ArrayList<AMappingViewContextInfo> getMappedContextInformation()
	{
		if(mMappingModel == null || mActionHandler == null)
		{
			return new ArrayList<AMappingViewContextInfo>();
		}
		return mMappedContextInfoList;
	}

	/**
	 * Checks only the shape: 36 characters with dashes at indexes 8, 13, 18 and 23, the 8-4-4-4-12
	 * layout. The other characters are not inspected, so any 36-character string with dashes in
	 * those places passes.
	 */
	private boolean isGUID(String s)
	{
		if(s.length() == 36 && s.charAt(8) == '-' && s.charAt(13) == '-' && s.charAt(18) == '-'
				&& s.charAt(23) == '-')
		{
			return true;
		}
		return false;
	}

	/**
	 * Classifies each parsed API name. Names starting with AT_ or shaped like a GUID are looked up
	 * among the node's allowed attributes, empty strings are skipped, and every other name is
	 * matched against properties and miscs. Each name adds at most one element per catalog, the
	 * first match, and an element already collected is not added twice.
	 */
	private void fillMapedLists(ArrayList<String> mappedItemIDs, boolean getTarget, INodeId nodeId)
	{
		// A null list leaves the previous mapped lists in place; otherwise all four are replaced
		// before matching, so entries from an earlier node never mix in.
		if(mappedItemIDs == null)
		{
			return;
		}
		mMappedAttrList = new ArrayList<AMappingViewAttributes>();
		mMappedPropertiesList = new ArrayList<AMappingViewProperties>();
		mMappedMiscsList = new ArrayList<AMappingViewMiscs>();
		mMappedContextInfoList = new ArrayList<AMappingViewContextInfo>();
		// This designer is separate from the one parseModel used, and the finally block releases
		// it even if the attribute lookup throws.
		IDesigner designer = AMacroDesignerHelper.getMacroDesigner(mActionHandler.getContainer());

		try {
			// Also replaces mAttrList with this node's attributes as a side effect.
			ArrayList<AMappingViewAttributes> attrList = getAttributesElements(nodeId, designer);

			for(String s : mappedItemIDs)
			{
				// Example: AT_NAME or a 36-character GUID string takes this branch, while MC_POSX
				// falls through to the property and misc matching below.
				if (s.startsWith("AT_") || isGUID(s.trim()))
				{
					for(AMappingViewAttributes at : attrList)
					{
						if( at.getApiName().equals(s) && !mMappedAttrList.contains(at) )
						{
							mMappedAttrList.add(at);
							break;
						}
					}
				}
				else
				{
					if(!"".equals(s))
					{
						// Target side: properties and miscs are matched by target API name, and
						// context infos are never matched, so mMappedContextInfoList stays empty
						// after a target reload.
						if(getTarget)
						{
							for(AMappingViewProperties prop : mPropertiesList)
							{
								if(prop.getTargetAPIName() != null && (prop.getTargetAPIName().equals(s) && !mMappedPropertiesList.contains(prop) ))
								{
									mMappedPropertiesList.add(prop);
									break;
								}
							}
							for(AMappingViewMiscs misc : mMiscsList)
							{
								if(misc.getTargetAPIName() != null && (misc.getTargetAPIName().equals(s) && !mMappedMiscsList.contains(misc) ))
								{
									mMappedMiscsList.add(misc);
									break;
								}
							}
						}
						else
						{
							// Source side matches context infos by their API name, then properties
							// and miscs by their source API name; one name can therefore land in
							// several of the three lists.
							for(AMappingViewContextInfo c : mContextInfoList)
							{
								if( c.getApiName() != null && (c.getApiName().equals(s) && !mMappedContextInfoList.contains(c) ) )
								{
									mMappedContextInfoList.add(c);
									break;
								}
							}
							for(AMappingViewProperties prop : mPropertiesList)
							{
								if(prop.getSourceAPIName() != null  && (prop.getSourceAPIName().equals(s) && !mMappedPropertiesList.contains(prop) ) )
								{
									mMappedPropertiesList.add(prop);
									break;
								}
							}
							for(AMappingViewMiscs misc : mMiscsList)
							{
								if( misc.getSourceAPIName() != null  && (misc.getSourceAPIName().equals(s) && !mMappedMiscsList.contains(misc) ) )
								{
									mMappedMiscsList.add(misc);
									break;
								}
							}
						}
					}
				}
			}
		}
		finally {
			AMacroDesignerHelper.destroy(designer);
		}
	}

	/**
	 * Resolves the node to an attribute-holding definition. An occurrence is replaced by its
	 * definition, while a model or other definition is used directly, and any other object yields
	 * an empty list. The definition's GUID is then compared with an attribute of each qualifying
	 * object occurrence in the mapping model. The matching entries' API-name values are collected
	 * in occurrence order, with duplicates kept.
	 */
	private ArrayList<String> parseModel(INodeId nodeID)
	{
		IDesigner designer = AMacroDesignerHelper.getMacroDesigner(mActionHandler.getContainer());
		AMacroObject mObject = AMacroObjectFactory.createObject(nodeID);

		ArrayList<String> retList = new ArrayList<String>();
		try
		{
			// The same language is used for both attribute reads below.
			ILanguage currentUserLanguage = designer.getLanguage(mMappingModel);
			IAttrDefObject attrDef = null;
			if(mObject instanceof IOcc)
			{
				attrDef = designer.getDefinition( (IOcc) mObject);
			}
			else if(mObject instanceof IModel)
			{
				attrDef = (IModel) mObject;
			}
			else if(mObject instanceof IAttrDefObject)
			{
				attrDef = (IAttrDefObject) mObject;
			}
			if(attrDef == null)
			{
				return retList;
			}
			String objDefGUID = designer.getGUID(attrDef);

			// collect the values of attribute 3504 from all objects with symbol 0x500 whose attribute 3516 references this GUID
			for(IOcc occ : designer.getAllOccs(mMappingModel))
			{
				if(occ instanceof IObjOcc)
				{
					int symbolNum = designer.getSymbol(mMappingModel, (IObjOcc) occ);
					if(symbolNum == 0x500)
					{
						IAttrDefObject objDef = designer.getDefinition(occ);
						if(objDef != null)
						{
							IAttribute attr = designer.getAttribute(objDef, 3516, currentUserLanguage);
							if(attr != null)
							{
								Object objDefGUIDREF = attr.getValue();
								// equals on the GUID string is false for a null or non-String
								// value, so such references are skipped without any cast.
								if(objDefGUID.equals(objDefGUIDREF))
								{
									IAttribute attr2 = designer.getAttribute(objDef, 3504, currentUserLanguage);
									if(attr2 != null && attr2.getValue() != null)
									{
										// The value is cast to String; any other type raises
										// ClassCastException, which the AMacroException handler
										// below does not catch.
										String apiName = (String) attr2.getValue();
										retList.add(apiName);
									}
								}
							}
						}
					}
				}
			}

		}
		catch (AMacroException e)
		{
			// A macro failure is logged and ends the scan; the names gathered up to that point are
			// still returned.
			IClientLogger.Logger.severe(e, "");
		}
		finally
		{
			AMacroDesignerHelper.destroy(designer);
		}

		return retList;
	}

	/**
	 * Keeps the node's allowed attributes named in mDefaultAttributes, in the order of the allowed
	 * attributes rather than of the default names. Example: if the method allows AT_DESC before
	 * AT_NAME, the result is AT_DESC, AT_NAME. The designer is passed in and not released here,
	 * and the call also resets mAttrList through getAttributesElements.
	 */
	public ArrayList<AMappingViewAttributes> getDefaultAttributes(INodeId nodeID, IDesigner designer)
	{
		ArrayList<AMappingViewAttributes> allAtElements = getAttributesElements(nodeID, designer);
		ArrayList<AMappingViewAttributes> returnList = new ArrayList<AMappingViewAttributes>();
		for(AMappingViewAttributes a : allAtElements)
		{
			for(String s : mDefaultAttributes)
			{
				if( a.getApiName().equals(s))
				{
					returnList.add(a);
				}
			}
		}
		return returnList;
	}

	/**
	 * Returns a new list on each call, holding only the context infos whose isDefault() is true,
	 * in catalog order.
	 */
	public ArrayList<AMappingViewContextInfo> getDefaultContextInfo()
	{
		ArrayList<AMappingViewContextInfo> retList = new ArrayList<AMappingViewContextInfo>();
		for(AMappingViewContextInfo info : mContextInfoList)
		{
			if(info.isDefault())
			{
				retList.add(info);
			}
		}
		return retList;
	}

	/**
	 * Looks up the item kind and type of the node's definition and asks the method for the allowed
	 * attribute type numbers. Each number becomes an entry carrying the attribute type name, the
	 * API name from the attribute type table, and the number itself. Object and connection
	 * occurrences are resolved to their definitions through the designer, while models are read
	 * directly. The result is also stored in mAttrList for getAttrByAttrNum.
	 */
	public ArrayList<AMappingViewAttributes> getAttributesElements(INodeId nodeID, IDesigner designer)
	{
	    // Fills mMethod from the node's database login on first need; once set, it is reused for
	    // every later node.
	    if(mMethod == null)
	    {
	      mMethod = nodeID.getDatabaseContext().getLoginInfo().getCurrentMethod();
	    }
	    ArrayList<AMappingViewAttributes> retList = new ArrayList<AMappingViewAttributes>();
		AMacroObject mObject = AMacroObjectFactory.createObject(nodeID);
	    Set<Integer> attrTypeNums = null;

		if( (mObject instanceof IObjOcc) || mObject instanceof IObjDef)
		{
			int itemKind = 0;
			int type = 0;

			try {
	        	IObjDef objDef;
				if(mObject instanceof IObjOcc)
				{
	        		objDef = (IObjDef) designer.getDefinition( (IObjOcc) mObject);
				}
				else
				{
	        		objDef = (IObjDef)mObject;
				}
	        	itemKind = objDef.getItemKind();
	        	type = objDef.getType();
			}
			catch (AMacroException e)
			{
				// If resolving the definition throws, the error is logged and kind and type stay
				// 0, so the method is still asked for the attributes of kind 0 and type 0.
				IClientLogger.Logger.severe(e, "");
			}

	        attrTypeNums = mMethod.getAllowedAttrTypeNums(itemKind, type, true, false);
		}
		else if( ((Object) mObject instanceof ICxnOcc) || (mObject instanceof ICxnDef))
		{
			int itemKind = 0;
			int type = 0;

	    	ICxnDef cnxDef;
			try
			{
				if((Object) mObject instanceof ICxnOcc)
				{
		    		cnxDef = (ICxnDef) designer.getDefinition( (ICxnOcc) (Object) mObject);
				}
				else
				{
					cnxDef = (ICxnDef)mObject;
				}
				itemKind = cnxDef.getItemKind();
				type = cnxDef.getType();
			}
			catch (AMacroException e)
			{
				// Same fallback as for objects: a logged failure leaves kind and type at 0 for the
				// query below.
				IClientLogger.Logger.severe(e, "");
			}
	    	attrTypeNums = mMethod.getAllowedAttrTypeNums(itemKind, type, true, false);
		}
		else if( mObject instanceof IModel)
		{
	        int itemKind = ((IModel) mObject).getItemKind();
	        int type = ((IModel) mObject).getType();
	        attrTypeNums = mMethod.getAllowedAttrTypeNums(itemKind, type, true, false);
		}
		// Stays null for nodes that are neither objects, connections nor models, which leaves the
		// result empty.
		if (attrTypeNums != null)
		{
			for(Integer attrNum : attrTypeNums)
			{
				try
				{
					String apiName = mMethod.getAttrTypeTblEntry(attrNum).a_APIName;
					String necessaryName = mMethod.getAttrTypeName(attrNum);
					AMappingViewAttributes obj = new AMappingViewAttributes(necessaryName, apiName, attrNum);
					retList.add(obj);
				}
				catch (AMethodException e)
				{
					// A failing attribute number is logged and skipped; the remaining numbers are
					// still converted.
					IClientLogger.Logger.severe(e, "");
				}
			}
		}

		mAttrList = retList;
		return retList;
	}

	/**
	 * Returns the internal list itself, so changes made by the caller persist in the controller.
	 */
	public ArrayList<IMappingViewMapElements> getRootObjects()
	{
		return mRootObjectList;
	}

	/**
	 * Applies three filters in turn to the property catalog: node kind, then source or target
	 * side, then optionally only defaults. Each step builds a new list, so the catalog itself is
	 * not modified.
	 */
	public ArrayList<AMappingViewProperties> getPropertiesElements(INodeId nodeId, boolean getForTarget, boolean getDefaultList)
	{
		ArrayList<AMappingViewProperties> filterByNodeKind = getElementsByNodeKind(mPropertiesList, nodeId.getKind());
		ArrayList<AMappingViewProperties> filterBySide = getElementsBySide(filterByNodeKind, getForTarget);
		if(getDefaultList)
		{
			return getElementsByDefault(filterBySide);
		}
		return filterBySide;
	}

	/**
	 * The default list is built fresh on each call, while the full list is the internal catalog
	 * itself, shared with the caller.
	 */
	public ArrayList<AMappingViewContextInfo> getContextInformation(boolean getDefaultList)
	{
		if(getDefaultList)
		{
			return getDefaultContextInfo();
		}
		return mContextInfoList;
	}

	/**
	 * Unlike getPropertiesElements, no side or default filter is applied here.
	 */
	public ArrayList<AMappingViewProperties> getAllPropertiesForNode(INodeId nodeId)
	{
		ArrayList<AMappingViewProperties> filterByNodeKind = getElementsByNodeKind(mPropertiesList, nodeId.getKind());
		return filterByNodeKind;
	}

	public ArrayList<AMappingViewMiscs> getAllMiscsForNode(INodeId nodeId)
	{
		// Returns the miscs allowed for the node's kind regardless of side or default flag.
		return getElementsByNodeKind(mMiscsList, nodeId.getKind());
	}

	/**
	 * Same filter sequence as getPropertiesElements, applied to the misc catalog.
	 */
	public ArrayList<AMappingViewMiscs> getMiscsElements(INodeId nodeId, boolean getTarget, boolean getDefaultList)
	{
		ArrayList<AMappingViewMiscs> filterByNodeKind = getElementsByNodeKind(mMiscsList, nodeId.getKind());
		ArrayList<AMappingViewMiscs> filterBySide = getElementsBySide(filterByNodeKind, getTarget);
		if(getDefaultList)
		{
			return getElementsByDefault(filterBySide);
		}
		return filterBySide;
	}

	/**
	 * Linear search that returns the first property whose target API name equals the argument, or
	 * null when none does, including when targetName is null.
	 */
	public AMappingViewProperties getPropertyByTargetName(String targetName)
	{
		for(AMappingViewProperties prop : mPropertiesList)
		{
			if(prop.getTargetAPIName() != null && (prop.getTargetAPIName().equals(targetName)))
			{
				return prop;
			}
		}
		return null;
	}

	/**
	 * Returns the first misc with that target API name, or null; the five miscs built with only an
	 * MC_ name are found here too.
	 */
	public AMappingViewMiscs getMiscByTargetName(String targetName)
	{
		for(AMappingViewMiscs misc : mMiscsList)
		{
			if(misc.getTargetAPIName() != null && (misc.getTargetAPIName().equals(targetName)))
			{
				return misc;
			}
		}
		return null;
	}

	/**
	 * Returns the first context info with that API name, or null when none matches.
	 */
	public AMappingViewContextInfo getContextInformationByAPIName(String APIName)
	{
		for(AMappingViewContextInfo c : mContextInfoList)
		{
			if( c.getApiName() != null && (c.getApiName().equals(APIName)))
			{
				return c;
			}
		}
		return null;
	}

	/**
	 * Searches only the attributes of the node last passed to getAttributesElements; a number from
	 * another node's attribute list yields null.
	 */
	public AMappingViewAttributes getAttrByAttrNum(int attrNum)
	{
		for(AMappingViewAttributes at : mAttrList)
		{
			if(attrNum == at.getAttrNum())
			{
				return at;
			}
		}
		return null;
	}

	/**
	 * Chooses the flag to test from the node kind: MODEL uses isAllowedOnModel, object occurrences
	 * and definitions use isAllowedOnObject, and connection occurrences and definitions use
	 * isAllowedOnConnection. Any other kind gives an empty list, and input order is preserved.
	 */
	private <T extends IMappingViewMapElements> ArrayList<T> getElementsByNodeKind(ArrayList<T> l, ANodeKind kind)
	{
		ArrayList<T> retList = new ArrayList<T>();
		if(kind == ANodeKind.MODEL)
		{
			for(T elem : l)
			{
				if(elem.isAllowedOnModel())
				{
					retList.add(elem);
				}
			}
		}
		else if(kind == ANodeKind.OBJOCC || kind == ANodeKind.OBJDEF)
		{
			for(T elem : l)
			{
				if(elem.isAllowedOnObject())
				{
					retList.add(elem);
				}
			}
		}
		else if(kind == ANodeKind.CXNOCC || kind == ANodeKind.CXNDEF)
		{
			for(T elem : l)
			{
				if(elem.isAllowedOnConnection())
				{
					retList.add(elem);
				}
			}
		}
		return retList;
	}

	/**
	 * Keeps the elements allowed on the requested side, preserving order; an element allowed on
	 * both sides passes either way.
	 */
	private <T extends IMappingViewMapElements> ArrayList<T> getElementsBySide(ArrayList<T> l, boolean targetSide)
	{
		ArrayList<T> retList = new ArrayList<T>();
		if(targetSide)
		{
			for(T elem : l)
			{
				if(elem.isAllowedOnTargetSide())
				{
					retList.add(elem);
				}
			}
		}
		else
		{
			for(T elem : l)
			{
				if(elem.isAllowedOnSourceSide())
				{
					retList.add(elem);
				}
			}
		}
		return retList;
	}

	/**
	 * Keeps only the elements whose isDefault() is true, preserving input order.
	 */
	private <T extends IMappingViewMapElements> ArrayList<T> getElementsByDefault(ArrayList<T> l)
	{
		ArrayList<T> retList = new ArrayList<T>();
		for(T elem : l)
		{
			if(elem.isDefault())
			{
				retList.add(elem);
			}
		}
		return retList;
	}

	/**
	 * Read-only view over the live catalog: callers cannot add or remove entries, but the element
	 * objects themselves are shared.
	 */
	public Collection<AMappingViewProperties> getPropertiesList()
	{
		return Collections.unmodifiableList( mPropertiesList );
	}

	/**
	 * Read-only view over the misc catalog, with the same sharing of element objects as
	 * getPropertiesList.
	 */
	public Collection<AMappingViewMiscs> getMiscList()
	{
		return Collections.unmodifiableList( mMiscsList );
	}
}
