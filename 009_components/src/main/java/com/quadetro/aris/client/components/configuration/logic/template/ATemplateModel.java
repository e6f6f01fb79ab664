/*
 * Presents one template's data as ITemplateMetaInformation, passing symbol, connection, colour,
 * property-map and attribute-map access straight to ITemplateData and filter and font lists to
 * their own holders. Questions about what the method allows go to an ATemplateChecker built here
 * from the proxy and method info. changeMethod switches the checker to another method and, only
 * when that succeeds, prunes the template through ATemplateUpdate, symbols first and connections
 * second. The attribute-map methods merge the method's default placed attributes with the user's
 * placements through ATemplateModelHelper and AMethodHelper. releaseMethods destroys the methods
 * the checker loaded, after which getMethod returns null.
 */
package com.quadetro.aris.client.components.configuration.logic.template;

import com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel.AMethodHelper;
import com.quadetro.aris.client.components.configuration.logic.AMethodInfo;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.configuration.IConfigurationProxy;
import com.quadetro.aris.client.serverproxy.configuration.common.AFontItemWithGUID;
import com.quadetro.aris.client.serverproxy.configuration.common.AGUIDInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.IFilterInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.IFontInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.container.ACloneableCollection;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.AAttributesPortAndStylesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.ACxnPropertiesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.ASymbolPropertiesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.ACxnPropertiesContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.ASymbolPropertiesContent;
import com.quadetro.aris.client.serverproxy.configuration.template.ITemplateData;
import com.quadetro.aris.client.serverproxy.configuration.template.ITemplateMetaInformation;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class ATemplateModel implements ITemplateMetaInformation {

    private IFilterInformation m_filterInfos;
    private IFontInformation m_fontInfos;
    private ITemplateData m_TemplateData;
    private ATemplateChecker m_TemplateChecker;
    /**
     * Stored as passed to the constructor and only handed back by getTemplateSwcv.
     */
    private short m_TemplateSwcv;

    public ATemplateModel(ITemplateData templateData, IFilterInformation filter, IFontInformation fontInform, IConfigurationProxy cfgProxy, AMethodInfo methodInfo, short templateSwcv, IClientContainer container) {
        m_TemplateData = templateData;
        m_filterInfos = filter;
        m_fontInfos = fontInform;
        m_TemplateChecker = new ATemplateChecker(cfgProxy, methodInfo);
        m_TemplateSwcv = templateSwcv;
    }

    @Override
	public int[] getAllowedCxnTypes() {
        return m_TemplateChecker.getAllowedCxnTypes();
    }

    @Override
	public int[] getAllowedSymbols() {
        try {
            // Starts from the checker's placeable symbols and adds each template symbol whose base
            // symbol the current method allows. Any exception is rethrown as a RuntimeException
            // carrying the same message and cause.
            Set allowedSymbols = m_TemplateChecker.getAllowedSymbols();

            // Walks the template symbols from last to first; since the result is a set, the order
            // does not change it.
            for (int symbol = m_TemplateData.getSymbols().length-1; symbol >= 0; symbol--) {
                int symbolType;
                // A user-defined symbol is checked through its original symbol number but added
                // under its own number: if user symbol 5000 maps to 12 and 12 is allowed, 5000
                // goes into the result.
                if (m_TemplateChecker.getMethod().isUserDefinedSymbol(m_TemplateData.getSymbols()[symbol])) {
                	symbolType = m_TemplateChecker.getMethod().getOrgSymbolNum(m_TemplateData.getSymbols()[symbol]);
                } else {
                	symbolType = m_TemplateData.getSymbols()[symbol];
                }
				// The int is autoboxed here, so the lookup compares it as an Integer against the
				// method's allowed symbol numbers.
				if (m_TemplateChecker.getMethod().getAllowedSymbolNums().contains(symbolType)) {
                    allowedSymbols.add(AIntegerFactory.create(m_TemplateData.getSymbols()[symbol]));
                }
            }
            return AArrayConverter.convertIntegerCollection(allowedSymbols);
        } catch (Exception e) {
            throw new RuntimeException(e.getLocalizedMessage(), e);
        }
    }

    @Override
	public int[] getCxnTypes() {
        return m_TemplateData.getCxnTypes();
    }

    public IMethod getMethod() {
        return m_TemplateChecker.getMethod();
    }

    public Collection getAllowedAttrTypeNumsFromSymbols(int[] symbols) {
        return m_TemplateChecker.getAllowedAttrTypeNumsFromSymbols(symbols);
    }

    public Collection getAllowedCxnTypeAttributes(int[] cxnTypes) {
        return m_TemplateChecker.getAllowedCxnTypeAttributes(cxnTypes);
    }

    public AFontItemWithGUID[] getFontStyleSheetInformations() {
        return m_fontInfos.getInfo();
    }

    /**
     * Linear search of the font style sheet entries by GUID; returns null for a null GUID or when
     * no entry matches.
     */
    public AGraphicsFont getFont(IGUID fontGuid) {
        if (null == fontGuid) {
            return null;
        }

        AFontItemWithGUID[] informations = getFontStyleSheetInformations();
        for (int i = 0; i < informations.length; i++) {
            AFontItemWithGUID fontItem = informations[i];
            if (fontItem.getGuid().equals(fontGuid)) {
                return fontItem.getFont();
            }
        }
        return null;
    }

    /**
     * A null GUID or a method that fails to load leaves both the method and the template
     * untouched; pruning runs only after a successful switch.
     */
    public void changeMethod(IGUID method) {
        if (null == method) {
            return;
        }
        if (false == m_TemplateChecker.changeMethod(method)) {
            return;
        }
        removeNotAllowedObjectsFromModel();
    }

    @Override
	public int[] getModelTypes() {
        return AArrayConverter.convertIntegerCollection(m_TemplateChecker.getModelTypes());
    }

    /**
     * Returns true as soon as any symbol or connection type has a nonzero property mask or a
     * non-empty attribute placement collection. It returns false when nothing is configured,
     * including when there are no symbols and no connection types.
     */
    public boolean canCreateTemplate() {
        // check symbols:
        int[] symbols = getSymbols();

        // Maps are looked up per type; types without an entry yield null and are simply passed
        // over.
        ASymbolPropertiesMap symbolProperties = getSymbolPropertiesMap();
        AAttributesPortAndStylesMap symbolattrPortAndStyles = getSymbolAttrMap();

        for (int i = 0; i < symbols.length; i++) {
            int symbol = symbols[i];

            ASymbolPropertiesContent symbolProps = symbolProperties.getSymbolProperties(symbol);
            if (null != symbolProps && 0 != symbolProps.getMask()) {
                // there is at least one symbol that has font, color etc. properties:
                return true;
            }

            ACloneableCollection symbolPortAndStyles = symbolattrPortAndStyles.getCollection(symbol);
            if (null != symbolPortAndStyles && !symbolPortAndStyles.isEmpty()) {
                // there is at least one symbol that has attribute properties:
                return true;
            }
        }

        // check cxn types:
        int[] cxnTypes = getCxnTypes();

        ACxnPropertiesMap cxnPropertyMap = getCxnPropertiesMap();
        AAttributesPortAndStylesMap cxnAttrMap = getCxnAttrMap();

        for (int i = 0; i < cxnTypes.length; ++i) {
            int type = cxnTypes[i];

            ACxnPropertiesContent cxnProps = cxnPropertyMap.getCxnProperties(type);
            if (null != cxnProps && 0 != cxnProps.getMask()) {
                // there is at least one cxn type that has font, color etc. properties:
                return true;
            }

            ACloneableCollection cxnPortAndStyles = cxnAttrMap.getCollection(type);
            if (null != cxnPortAndStyles && !cxnPortAndStyles.isEmpty()) {
                // there is at least one cxn type that has attribute properties:
                return true;
            }
        }

        return false;
    }

    @Override
	public int getModelBGColor() {
        return m_TemplateData.getModelBGColor();
    }

    @Override
	public int[] getObjTypes() {
        return m_TemplateChecker.getObjTypes();
    }

    @Override
	public int[] getSymbols() {
        return m_TemplateData.getSymbols();
    }

    @Override
	public AInformationMap getInformationMap() {
        return m_TemplateData.getInformationMap();
    }

    @Override
	public void setCxnTypes(int[] cxnTypes) {
        m_TemplateData.setCxnTypes(cxnTypes);
    }

    @Override
	public void setInformationMap(AInformationMap informationMap) {
        m_TemplateData.setInformationMap(informationMap);
    }

    @Override
	public void setModelBGColor(int modelBGColor) {
        m_TemplateData.setModelBGColor(modelBGColor);
    }

    @Override
	public void setSymbols(int[] symbols) {
        m_TemplateData.setSymbols(symbols);
    }

	public ASymbolPropertiesMap getSymbolPropertiesMap() {
        return m_TemplateData.getSymbolPropertiesMap();
    }

    public void setSymbolPropertiesMap(ASymbolPropertiesMap symbolMap) {
        m_TemplateData.setSymbolPropertiesMap(symbolMap);
    }

    public AAttributesPortAndStylesMap getSymbolAttrMap() {
        return m_TemplateData.getSymbolAttrMap();
    }
    /**
     * Adds the current method's default placed attributes for the template's symbols to the symbol
     * attribute map, then strips placements marked as deleted, and returns that map.
     */
    public AAttributesPortAndStylesMap getSymbolAttrMapWithAddedDefaultAttr() {
        AAttributesPortAndStylesMap symbolPortAndStylesMap = getSymbolAttrMap();
        ATemplateModelHelper.addDefaultPlacedAttributesToMap(getMethod(), getSymbols(), symbolPortAndStylesMap);
        ATemplateModelHelper.removeDeletedAttrPlacements(symbolPortAndStylesMap);
        return symbolPortAndStylesMap;
    }    
    /**
     * Only symbol types already present in the saved map are reconciled against the method's
     * defaults: removed defaults are added back and unconfigured defaults dropped. Other keys pass
     * through as given, and the whole map then replaces the saved one.
     */
    public void updateSymbolAttrMap(AAttributesPortAndStylesMap symbolPortAndStylesMap) {
        Collection symbolKey = symbolPortAndStylesMap.keySet();
        Collection savedKey = getSymbolAttrMap().keySet();
        for (Iterator iterator = symbolKey.iterator(); iterator.hasNext();) {
            int symbolType = ((Integer) iterator.next()).intValue();
            // The int key is autoboxed for the lookup, so it matches the Integer keys of the saved
            // map.
            if(savedKey.contains(symbolType)) {
            
                ACloneableCollection symbolCloneableCollection = symbolPortAndStylesMap.getAttributePortAndStyles(symbolType);
            
                // Defaults depend on the current method; the key set drives the re-adding step,
                // while the full map, with its per-attribute settings, drives the removal step.
                HashMap defaultPlacedAttributes = AMethodHelper.getdefaultPlacedAttributesForSymbol(symbolType, this.getMethod());
                ATemplateModelHelper.addRemovedDefaultAttributes(defaultPlacedAttributes.keySet(), symbolCloneableCollection);
                ATemplateModelHelper.removeNotConfiguredDefaultAttributes(defaultPlacedAttributes, symbolCloneableCollection);
                
                symbolPortAndStylesMap.setAttributePortAndStyles(symbolType, symbolCloneableCollection);
            }
        }
        setSymbolAttrMap(symbolPortAndStylesMap);
    }

    /**
     * Same as the symbol version, applied to the template's connection types and the connection
     * attribute map.
     */
    public AAttributesPortAndStylesMap getConnectionAttrMapWithAddedDefaultAttr() {
        AAttributesPortAndStylesMap connectionPortAndStylesMap = getCxnAttrMap();
        ATemplateModelHelper.addDefaultPlacedConnectionAttributesToMap(getMethod(), getCxnTypes(), connectionPortAndStylesMap);
        ATemplateModelHelper.removeDeletedAttrPlacements(connectionPortAndStylesMap);
        return connectionPortAndStylesMap;
    }
    
    /**
     * Mirrors updateSymbolAttrMap for connection types: only types already saved are reconciled
     * with the method's default connection attributes before the map is stored.
     */
    public void updateConnectionAttrMap(AAttributesPortAndStylesMap connectionPortAndStylesMap) {
        Collection connectionKey = connectionPortAndStylesMap.keySet();        
        Collection savedKey = getCxnAttrMap().keySet();
        for (Iterator iterator = connectionKey.iterator(); iterator.hasNext();) {
            int cxnType = ((Integer) iterator.next()).intValue();
            if(savedKey.contains(cxnType)) {
                
                ACloneableCollection cxnCloneableCollection = connectionPortAndStylesMap.getAttributePortAndStyles(cxnType);
                HashMap defaultPlacedAttributes = AMethodHelper.getdefaultPlacedAttributesForConnection(cxnType, this.getMethod());
                
                ATemplateModelHelper.addRemovedDefaultAttributes(defaultPlacedAttributes.keySet(), cxnCloneableCollection);
                ATemplateModelHelper.removeNotConfiguredDefaultAttributes(defaultPlacedAttributes, cxnCloneableCollection);
                
                connectionPortAndStylesMap.setAttributePortAndStyles(cxnType, cxnCloneableCollection);
            }
        }
        setCxnAttrMap(connectionPortAndStylesMap);
    }
       
    @Override
	public void setSymbolAttrMap(AAttributesPortAndStylesMap symbolPortAndStylesMap) {
        m_TemplateData.setSymbolAttrMap(symbolPortAndStylesMap);
    }

	public ACxnPropertiesMap getCxnPropertiesMap() {
        return m_TemplateData.getCxnPropertiesMap();
    }

    @Override
	public void setCxnPropertiesMap(ACxnPropertiesMap cxnMap) {
        m_TemplateData.setCxnPropertiesMap(cxnMap);
    }

	public AAttributesPortAndStylesMap getCxnAttrMap() {
        return m_TemplateData.getCxnAttrMap();
    }

    @Override
	public void setCxnAttrMap(AAttributesPortAndStylesMap cxnPortAndStylesMap) {
        m_TemplateData.setCxnAttrMap(cxnPortAndStylesMap);
    }

    public AGUIDInformation[] getInfo() {
        return m_filterInfos.getInfo();
    }

    public void setInfo(AGUIDInformation[] filterInfos) {
        m_filterInfos.setInfo(filterInfos);
    }

    private void removeNotAllowedObjectsFromModel() {
        // A new updater per change, given the checker, which by now holds the new method, and this
        // model, whose data it rewrites.
        ATemplateUpdate templateUpdate = new ATemplateUpdate(m_TemplateChecker, this);
        templateUpdate.updateSymbolsContents();
        templateUpdate.updateCxnsContents();
    }

    public void releaseMethods() {
        // Destroys every method the checker has loaded and clears its current method;
        // method-dependent calls on this model need a later successful changeMethod.
        m_TemplateChecker.releaseMethods();
    }

    public short getTemplateSwcv() {
        return m_TemplateSwcv;
    }

}
