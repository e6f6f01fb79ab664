/*
 * Builds one ATemplate from SAX import callbacks, holding its models, symbols and connections
 * along with their attribute ports and styles. Parse handlers call newTemplateModel,
 * newTemplateSymbol or newTemplateCxn when an element opens, then the add methods while it is
 * open, then the matching end method. The open element sits in m_tmpModel, m_tmpSymbol or
 * m_tmpCxn. Ports and styles collect in one shared pair of lists that the end call turns into
 * arrays on the open symbol or connection. getTemplate turns the three top-level lists into arrays
 * and drops them, so it comes last.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.xmlimport;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.AUserAttr2GuidMapping;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.services.sysconfigservice.logic.IImExportTags;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttrPort;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttrStyle;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplate;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateCxn;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.ASysConfigXMLImportException;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;

/**
 * Each instance fills exactly one ATemplate and is not meant to be reused after getTemplate has
 * run.
 */
final class ATemplateCollector2 extends AAbstractCollector implements IImExportTags {

   /**
    * Created in the constructor and returned by getTemplate; addInfo and addGuid write into it
    * directly.
    */
   private final ATemplate m_Template;
   
   /**
    * Port and style lists stay null until a symbol or connection starts, and are nulled again when
    * it ends, so they exist only inside one open element.
    */
   private ArrayList<AAttrPort> m_alAttrPorts = null;
   private ArrayList<AAttrStyle> m_alAttrStyles = null;
   /**
    * Top-level lists are created by the constructor and nulled by getTemplate; any add after that
    * hits a null list.
    */
   private ArrayList<ATemplateCxn> m_alCxns = null;
   private ArrayList<ATemplateSymbol> m_alSymbols = null;   
   private ArrayList<ATemplateModel> m_alModels = null;  
   
   /**
    * The element now being read; null outside its start/end pair, and the end methods report an
    * error when it is already null.
    */
   private ATemplateModel m_tmpModel;
   private ATemplateSymbol m_tmpSymbol;
   private ATemplateCxn m_tmpCxn;
   
   /**
    * Each user attribute type number seen in a port or style, recorded once in first-seen order.
    */
   private ArrayList<Integer> m_UserDefinedFreeAttribute = new ArrayList<>();
   
   /**
    * Fallback attribute name read by addModel when ModelTemplateFlagValidityVector is absent.
    */
   private String USETEMPLATEFLAGS = "UsedTemplateFlags";
   
	/**
	 * The port and style lists are not created here, so port or style attributes that arrive
	 * before any symbol or connection start find a null list.
	 */
	ATemplateCollector2(ContentHandler parent)
	{
		super(parent);
		m_Template= new ATemplate();
		m_alModels=new ArrayList<>();
		m_alSymbols= new ArrayList<> ();
	    m_alCxns= new ArrayList<> ();
	}
  
	/**
	 * The color goes to the first model with type number 0; without one, such a model is added.
	 */
	void addBackgroundColor(Attributes attributes) throws ASysConfigXMLImportException
	{
		// The return after the report keeps parseInt from running on null, should control come
		// back from throwException.
		String strTmp = attributes.getValue("Value");
		if (strTmp == null)
		{
			throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR", "Value");
			return;
		}
		int nColor = AHelper.parseInt(strTmp);
		// The first match wins: with models of type 3 and then 0, only the second gets the color;
		// with neither, a new type-0 model is appended.
		for (ATemplateModel model : m_alModels)
		{
			if (model.m_lModelTypeNum == 0)
			{
				model.m_lBackgroundColor = nColor;
				return;
			}
		}
		ATemplateModel model = new ATemplateModel();
		model.m_lModelTypeNum = 0;
		model.m_lBackgroundColor = nColor;
		// Gives the created model a validity vector of 1, the same value addModel falls back to
		// when no flag attribute is present.
		model.m_lModelTemplateFlagValidityVector = 1;
		m_alModels.add(model);
	}

	ATemplate getTemplate()
	{
		// Each array is sized to its list, so toArray fills the given array in list order instead
		// of allocating another one.
		m_Template.m_lstModel = new ATemplateModel[m_alModels.size()];
		m_alModels.toArray(m_Template.m_lstModel);
		// Nulling the list makes a second getTemplate call, or any later model add, fail on the
		// null list.
		m_alModels= null;
		
		m_Template.m_lstSymbol= new ATemplateSymbol[m_alSymbols.size()];
		m_alSymbols.toArray(m_Template.m_lstSymbol);
		m_alSymbols=null;
		
		m_Template.m_lstCxn= new ATemplateCxn[m_alCxns.size()];
		m_alCxns.toArray(m_Template.m_lstCxn);
		m_alCxns=null;
		return m_Template;
	}
	
	/**
	 * Stores the caller's array reference as is, replacing any earlier one.
	 */
	public void addInfo(ABaseInfo[] lstInfo) {
		m_Template.m_lstInfo=lstInfo;
	}
	
	public void addGuid(IGUID guid) {
		m_Template.m_Guid=guid;
		
	}

	/**
	 * Fills the model that newTemplateModel just opened. A missing attribute is reported through
	 * throwException. If that call returns, the field keeps its default and reading goes on to the
	 * next attribute. Numbers go through Integer.parseInt and Short.parseShort rather than
	 * AHelper, so text such as "12px" raises NumberFormatException instead of an import error.
	 */
	public void addModel(Attributes atts)throws ASysConfigXMLImportException  {
		if (m_tmpModel != null ){
			String value = atts.getValue("ModelTypeNum");
			if(value != null){
				m_tmpModel.m_lModelTypeNum = Integer.parseInt(value);
			}else{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","ModelTypeNum");
			}
			value = atts.getValue("BackgroundColor");
			if(value != null){
				m_tmpModel.m_lBackgroundColor = Integer.parseInt(value);
			}else{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","BackgroundColor");
			}
			value = atts.getValue("BlackWhite");
			if(value != null){
				// Boolean.parseBoolean is true only for "true" in any case, so "1" or "yes" give
				// false.
				m_tmpModel.m_bBlackWhite = Boolean.parseBoolean(value);
			}else{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","BlackWhite");
			}
			value = atts.getValue("FillByLogo");
			if(value != null){
				m_tmpModel.m_bFillByLogo = Boolean.parseBoolean(value);
			}else{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","FillByLogo");
			}
			value = atts.getValue("HiearchySymbolOff");
			if(value != null){
				m_tmpModel.m_bHiearchySymbolOff = Boolean.parseBoolean(value);
			}else{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","HiearchySymbolOff");
			}
			value = atts.getValue("PrintLandScape");
			if(value != null){
				m_tmpModel.m_bPrintLandScape = Boolean.parseBoolean(value);
			}else{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","PrintLandScape");
			}
			value = atts.getValue("RightAngledCxns");
			if(value != null){
				m_tmpModel.m_bRightAngledCxns = Boolean.parseBoolean(value);
			}else{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","RightAngledCxns");
			}
			value = atts.getValue("SpecialGridMode");
			if(value != null){
				m_tmpModel.m_bSpecialGridMode =Boolean.parseBoolean(value);
			}else{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","SpecialGridMode");
			}
			value = atts.getValue("TextOpaque");
			if(value != null){
				m_tmpModel.m_bTextOpaque = Boolean.parseBoolean(value);
			}else{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","TextOpaque");
			}
			value = atts.getValue("UseGrid");
			if(value != null){
				m_tmpModel.m_bUseGrid = Boolean.parseBoolean(value);
			}else{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","UseGrid");
			}
			value = atts.getValue("UseGrid");
			if(value != null){
				m_tmpModel.m_bUseGrid = Boolean.parseBoolean(value);
			}else{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","UseGrid");
			}
			value = atts.getValue("ArcRadius");
			if(value != null){
				m_tmpModel.m_shArcRadius = Integer.parseInt(value);
			}else{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","ArcRadius");
			}
			value = atts.getValue("AttrHandling");
			if(value != null){
				m_tmpModel.m_shAttrHandling = Short.parseShort(value);
			}else{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","AttrHandling");
			}
			value = atts.getValue("CurveRadius");
			if(value != null){
				m_tmpModel.m_shCurveRadius = Integer.parseInt(value);
			}else{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","CurveRadius");
			}
			value = atts.getValue("GridSize");
			if(value != null){
				m_tmpModel.m_shGridSize = Short.parseShort(value);
			}else{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","GridSize");
			}
			value = atts.getValue("PrintScale");
			if(value != null){
				m_tmpModel.m_shPrintScale = Short.parseShort(value);
			}else{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","PrintScale");
			}
			value = atts.getValue("Scale");
			if(value != null){
				m_tmpModel.m_shScale = Short.parseShort(value);
			}else{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","Scale");
			}
			
			// older exports carry the flags under USETEMPLATEFLAGS
			if(atts.getValue("ModelTemplateFlagValidityVector") != null){
				// Prefers ModelTemplateFlagValidityVector, then the USETEMPLATEFLAGS attribute,
				// each parsed as a short.
				value = atts.getValue("ModelTemplateFlagValidityVector");
			m_tmpModel.m_lModelTemplateFlagValidityVector = Short.parseShort(value);
			}else if(atts.getValue(USETEMPLATEFLAGS) != null){
				value = atts.getValue(USETEMPLATEFLAGS);
				m_tmpModel.m_lModelTemplateFlagValidityVector = Short.parseShort(value);
			}else {
				// The default of 1 is set before the report, so the model still holds a vector
				// should throwException return.
				m_tmpModel.m_lModelTemplateFlagValidityVector = 1;
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","ModelTemplateFlagValidityVector");
			}
		}else{
			// newTemplateModel sets m_tmpModel before calling here, so this branch is reached only
			// by a direct call outside a model element.
			throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","Model");
		}

	}

	/**
	 * Mask, FillColor, Shade, SizeX, SizeY and the three border values are required. FillColor2
	 * and BrushType are optional and keep their defaults when absent.
	 */
	public void addSymbolGraphicsAttributs(Attributes atts) throws ASysConfigXMLImportException  {
		String value;
		if (m_tmpSymbol != null ){
			value = atts.getValue("Mask");
			if(value != null){
				m_tmpSymbol.m_lMask = AHelper.parseInt(value);
			}else{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","Mask");
			}
			value = atts.getValue("FillColor");
			if(value != null){
				m_tmpSymbol.m_lColor = AHelper.parseInt(value);
			}else{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","FillColor");
			}
			value = atts.getValue("FillColor2");
			if(value != null){
				m_tmpSymbol.m_lColor2 = AHelper.parseInt(value);

			}
			value = atts.getValue("BrushType");
			if(value != null){
				m_tmpSymbol.m_lBrushType = AHelper.parseInt(value);
			}
			value = atts.getValue("Shade");
			if(value != null){
				// Any value but "0" counts as shaded, so "1" or "2" both give true.
				m_tmpSymbol.m_bShade = !"0".equalsIgnoreCase(value);
			}else{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","Shade");
			}
			value = atts.getValue("SizeX");
			if(value != null){
				m_tmpSymbol.m_lSizeX = AHelper.parseInt(value);
			}else{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","SizeX");
			}
			value = atts.getValue("SizeY");
			if(value != null){
				m_tmpSymbol.m_lSizeY = AHelper.parseInt(value);
			}else{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","SizeY");
			}
			value = atts.getValue("BorderColor");
			if(value != null){
				m_tmpSymbol.m_lBorderColor = AHelper.parseInt(value);
			}else{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","BorderColor");
			}
			value = atts.getValue("BorderWidth");
			if(value != null){
				m_tmpSymbol.m_lBorderWidth = AHelper.parseInt(value);
			}else{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","BorderWidth");
			}
			value = atts.getValue("BorderStyle");
			if(value != null){
				m_tmpSymbol.m_lBorderStyle = AHelper.parseInt(value);
			}else{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","BorderStyle");
			}
		}else{
			throwException("ID_IMPORT_UNKOWN_ERROR");
		}
	
	}
	
	/**
	 * The model joins the list before its attributes are read, so it stays in the template even
	 * when some are reported missing.
	 */
	public void newTemplateModel(Attributes atts) throws ASysConfigXMLImportException {
		m_tmpModel= new ATemplateModel();
		m_alModels.add(m_tmpModel);
		addModel(atts);
	}
	
	public void newTemplateSymbol(Attributes atts) throws ASysConfigXMLImportException {
		m_tmpSymbol = new ATemplateSymbol();
		// Fresh lists make the ports and styles read before endTemplateSymbol belong to this
		// symbol alone. A connection started before that end would replace them.
		m_alAttrPorts= new ArrayList<AAttrPort>();
		m_alAttrStyles= new ArrayList<AAttrStyle>();
		m_alSymbols.add(m_tmpSymbol);
		addSymbolNum(atts);
	}

	public void newTemplateCxn(Attributes atts) throws ASysConfigXMLImportException {
		m_tmpCxn = new ATemplateCxn();
		// These are the same two fields a symbol uses, so ports and styles go to whichever of the
		// two elements started last.
		m_alAttrPorts= new ArrayList<AAttrPort>();
		m_alAttrStyles= new ArrayList<AAttrStyle>();
		m_alCxns.add(m_tmpCxn);
		addCxnTypeNum(atts);
	}
	
	/**
	 * Models own no ports or styles, so ending one only clears the open reference. An end with no
	 * open model is reported.
	 */
	public void endTemplateModel() throws ASysConfigXMLImportException{
		if(m_tmpModel != null ){
			m_tmpModel=null;
		}else{
			throwException("ID_IMPORT_UNKOWN_ERROR");
		}
	}

	public void endTemplateSymbol() throws ASysConfigXMLImportException{
		if(m_tmpSymbol != null ){
			// Copies the collected ports and styles onto the symbol, then clears all three fields
			// so the next port needs a new start call.
			m_tmpSymbol.m_lstAttrPort=  new AAttrPort[m_alAttrPorts.size()];
			m_alAttrPorts.toArray(m_tmpSymbol.m_lstAttrPort);
			m_tmpSymbol.m_lstAttrStyle= new AAttrStyle[m_alAttrStyles.size()];
			m_alAttrStyles.toArray(m_tmpSymbol.m_lstAttrStyle);
			m_alAttrPorts=null;
			m_alAttrStyles=null;
			m_tmpSymbol=null;
		}else{
			throwException("ID_IMPORT_UNKOWN_ERROR");
		}	
	}

	public void endTemplateCxn() throws ASysConfigXMLImportException{
		if(m_tmpCxn != null ){
			// Same handover as endTemplateSymbol, but onto the open connection.
			m_tmpCxn.m_lstAttrPort=  new AAttrPort[m_alAttrPorts.size()];
			m_alAttrPorts.toArray(m_tmpCxn.m_lstAttrPort);
			m_tmpCxn.m_lstAttrStyle= new AAttrStyle[m_alAttrStyles.size()];
			m_alAttrStyles.toArray(m_tmpCxn.m_lstAttrStyle);
			m_alAttrPorts=null;
			m_alAttrStyles=null;
			m_tmpCxn=null;
		}else{
			throwException("ID_IMPORT_UNKOWN_ERROR");
		}	
	}
	
	private void addSymbolNum(Attributes atts)
	throws ASysConfigXMLImportException {
		// Always true when reached from newTemplateSymbol, which sets the symbol first.
		if(m_tmpSymbol != null ){
			String value=atts.getValue("SymbolNum");
			if(value != null){
				m_tmpSymbol.m_lSymbolNum = AHelper.parseInt(value);
			}else{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","SymbolNum");
			}
		}else{
			throwException("ID_IMPORT_UNKOWN_ERROR");
		}
	}
	
	/**
	 * Called only from newTemplateCxn, after the connection has been set.
	 */
	private void addCxnTypeNum(Attributes atts)throws ASysConfigXMLImportException {

		if(m_tmpCxn != null ){
			String value=atts.getValue("CxnTypeNum");
			if(value != null){
				m_tmpCxn.m_nCxnTypeNum= AHelper.parseInt(value);
			}else{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","CxnTypeNum");
			}	
		}else{
			throwException("ID_IMPORT_UNKOWN_ERROR");
		}
	}
	
	/**
	 * Lets a parse handler learn the symbol number of the open element. The -1 is reached only if
	 * throwException returns.
	 */
	public int getCurrentSymbolNum()throws ASysConfigXMLImportException {
		if (m_tmpSymbol != null ){
			return m_tmpSymbol.m_lSymbolNum;
		}else{
			throwException("ID_IMPORT_UNKOWN_ERROR");
		}
        return -1;
	}

	/**
	 * Appends to the open element's port list even when attributes were reported missing, should
	 * reporting return. In that case the missing fields keep their defaults.
	 */
	public void addAttrPortAttributes(Attributes atts)	throws ASysConfigXMLImportException {
		AAttrPort attrPort=new AAttrPort();
		String value=atts.getValue("AttrTypeNum");
		if(value !=null){
			attrPort.m_nAttrType=AHelper.parseInt(value);
			// The type number is also recorded as a user attribute when it is one.
			addUserDefinedFreeAttribute(attrPort.m_nAttrType);
		}else{
			throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","AttrTypeNum");
		}
		value=atts.getValue("Port");
		if(value !=null){
			attrPort.m_nPort=AHelper.parseShort(value);
		}else{
			throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","Port");
		}
		value=atts.getValue("OrderNum");
		if(value !=null){
			attrPort.m_nOrderNum=AHelper.parseInt(value);
		}else{
			throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","OrderNum");
		}
		m_alAttrPorts.add(attrPort);
		
	}

	/**
	 * FontGuid is required and becomes an IGUID through the runtime's GUID factory. Every other
	 * field is optional and keeps its default when absent.
	 */
	public void addAttrStyleAttributes(Attributes atts)	throws ASysConfigXMLImportException {
		AAttrStyle attrStyle=new AAttrStyle();
		String value=atts.getValue("AttrTypeNum");
		if(value !=null){
			attrStyle.m_nAttrType=AHelper.parseInt(value);
			addUserDefinedFreeAttribute(attrStyle.m_nAttrType);
		}else{
			throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","AttrTypeNum");
		}
		value=atts.getValue("FontGuid");
		if(value !=null){
			try{
			    attrStyle.m_FontStyleSheetGuid=AServerRuntime.theInstance().getGUIDFactory().createGUID(value);
			}catch(Exception e){
				// Any exception from GUID creation becomes a single import error carrying the raw
				// value.
				throwException("ID_IMPORT_NO_GUIDVALUE.ERR",value);
			}
		}else{
			throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","FontGuid");
		}
		value=atts.getValue("AsIcon");
		if(value !=null){
			attrStyle.m_bAsIcon=AHelper.parseBoolean(value);			
		}
		value=atts.getValue("WithName");
		if(value !=null){
			attrStyle.m_bWithName=AHelper.parseBoolean(value);			
		}
		value=atts.getValue("Alignment");
		if(value !=null){
			attrStyle.m_lAlign = AHelper.parseInt(value);
		}
		value=atts.getValue("XOffset");
		if(value !=null){
			attrStyle.m_lXOffset = AHelper.parseInt(value);
		}
		value=atts.getValue("YOffset");
		if(value !=null){
			attrStyle.m_lYOffset = AHelper.parseInt(value);
		}
		value=atts.getValue("Width");
		if(value !=null){
			attrStyle.m_lWidth = AHelper.parseInt(value);
		}
		value=atts.getValue("Height");
		if(value !=null){
			attrStyle.m_lHeight = AHelper.parseInt(value);
		}
		value=atts.getValue("PreferFontStyleSheet");
		if(value !=null){
			attrStyle.m_bPreferFontStyleSheet = AHelper.parseBoolean(value);
		}
		m_alAttrStyles.add(attrStyle);
		
	}

	/**
	 * All six connection attributes are required, each parsed through AHelper.parseInt.
	 */
	public void addCxnGraphicsAttributs(Attributes atts)throws ASysConfigXMLImportException {
		String value;
		if (m_tmpCxn != null ){
			value = atts.getValue("Mask");
			if(value != null){
				// The connection mask goes through AHelper.parseInt, like the symbol mask.
				m_tmpCxn.m_lMask = AHelper.parseInt(value);
			}else{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","Mask");
			}
			value = atts.getValue("CxnColor");
			if(value != null){
				m_tmpCxn.m_lCxnColor = AHelper.parseInt(value);
			}else{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","CxnColor");
			}
			value = atts.getValue("CxnWidth");
			if(value != null){
				m_tmpCxn.m_lCxnWidth = AHelper.parseInt(value);
			}else{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","CxnWidth");
			}
			value = atts.getValue("CxnStyle");
			if(value != null){
				m_tmpCxn.m_lCxnStyle = AHelper.parseInt(value);
			}else{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","CxnStyle");
			}
			value = atts.getValue("SourceArrow");
			if(value != null){
				m_tmpCxn.m_nSourceArrow = AHelper.parseInt(value);
			}else{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","SourceArrow");
			}
			value = atts.getValue("TargetArrow");
			if(value != null){
				m_tmpCxn.m_nTargetArrow = AHelper.parseInt(value);
			}else{
				throwException("ID_IMPORT_ATTRIBUTE_EXPECTED.ERR","TargetArrow");
			}
		}else{
			throwException("ID_IMPORT_UNKOWN_ERROR.ERR");
		}
	}

	/**
	 * Runs a linear contains check on boxed Integers. For two type numbers A and B that pass
	 * isUserAttr, calls with A, A, B leave the list as [A, B].
	 */
	private void addUserDefinedFreeAttribute(int attrType) {
		if (AUserAttr2GuidMapping.isUserAttr(attrType)) {
			if(!m_UserDefinedFreeAttribute.contains(attrType)) {
			    m_UserDefinedFreeAttribute.add(attrType);
			}
		}
	}
	
	/**
	 * Returns the live list, not a copy, so later port or style reads keep adding to what the
	 * caller holds.
	 */
	public ArrayList<Integer> getUserDefinedFreeAttributes() {
		return m_UserDefinedFreeAttribute;
	}
	
	
}
