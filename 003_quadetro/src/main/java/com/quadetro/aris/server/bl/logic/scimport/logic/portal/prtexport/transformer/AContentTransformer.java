/*
 * Converts one ARIS object definition into a portal content item (an iView of one of five kinds, a
 * page, a role or a workset), writes it out as a tree result and registers it in the shared
 * namespace tree, then optionally queues a transformer for the model assigned to that object.
 * `transform` must run before `transformChildren` and `getUniqueId`, because it sets the unique
 * id, the object name, the portal object class and the flag that says whether assigned models are
 * handled. Both methods load an object net into the shared repository and release it in their
 * `finally` blocks, so each call starts from a fresh load. Failures are rethrown as
 * `ATransformerException` with code -1, 1 or 2, while a missing portal id or an unsupported symbol
 * raises `AIgnoreContentException` so the object is skipped rather than failing the export.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.transformer;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.scimport.AMethodManager;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.APortalLogFileHelper;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.APortalState;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.AARISRepositoryAccessException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.AAttributeNotSupportedException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.AConsistencyException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.AIgnoreContentException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.ANamespaceNotUniqueException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.ATransformerException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation.APortalContentFactory;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation.EnumBSPDefinitionType;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation.EnumObjectClass;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation.EnumTransactionGuiType;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation.EnumWebDynproDefinitionType;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation.IBSPiView;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation.IContentRepresentation;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation.IIACiView;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation.IPage;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation.IRole;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation.ITransactioniView;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation.IURLiView;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation.IWebDynproiView;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation.IWorkset;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.utils.AARISRepository;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.utils.AContext;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.utils.AExceptionMessageHelper;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.utils.AGroupPath;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.utils.APortalIdHelper;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.utils.ATreeResult;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.utils.text.ATextHelper;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * One instance handles exactly one object definition. Its state is filled in by `transform` and
 * then read by `transformChildren` and the accessors, so the instance is used in that order and is
 * not reused for another object.
 */
class AContentTransformer implements IContentTransformer {
    /**
     * Holds the shared export context: the namespace tree, the portal representation context, the
     * tree result helper and the transformer consumer queue all come from here.
     */
    private AContext m_context;

    /**
     * Supplies the resource bundle, the method instance used to resolve attribute type names, and
     * the export group path that assigned models are checked against.
     */
    private APortalState m_portalState;

    /**
     * Repository whose current object net is loaded and freed inside each transform method; the
     * same instance is handed to the child transformer created in `transformChildren`.
     */
    private AARISRepository m_reposiory;

    /**
     * Identifies the ARIS object definition this transformer converts; each object net load is
     * anchored on it.
     */
    private IOID m_defOID;

    /**
     * Namespace id of the parent item, supplied by the caller; it is the parent when this item is
     * added to the namespace tree and is passed to every factory call.
     */
    private String m_sUniqueParentId;

    /**
     * Namespace id returned by `addTreeItem` in `transform`; it stays null until that call
     * succeeds, and `getUniqueId` refuses to return it before then.
     */
    private String m_sUniqueId;

    /**
     * Set from the created content's `isContentInContentAllowed`; while it is false (its default,
     * and the value when `transform` has not run), `transformChildren` does nothing.
     */
    private boolean m_bHandleAssignedModels;

    /**
     * Portal object class of the created content, later passed to the factory so the root model
     * transformer knows what kind of item it fills.
     */
    private EnumObjectClass m_portalContentObjectClass;

    /**
     * Object name in the object net language, cached by `transform` so `transformChildren` can log
     * it before it loads anything.
     */
    private String m_sName;

    /**
     * Only stores its arguments; nothing is loaded from the repository until `transform` is
     * called.
     */
    AContentTransformer(String parrentID, final AContext context, final APortalState portalState, final AARISRepository arisRepository, final IOID definitionOID) {
        m_sUniqueParentId = parrentID;
        m_context = context;
        m_portalState = portalState;
        m_reposiory = arisRepository;
        m_defOID = definitionOID;
    }

    /**
     * Releases the repository and drops every reference except the ids, name and flags, so the
     * instance cannot be transformed again afterwards.
     */
    public void free() {
        m_reposiory.free();
        m_context = null;
        m_portalState = null;
        m_reposiory = null;
        m_defOID = null;
    }

    private String getName() {
        return m_sName;
    }

    private void setName(final String sName) {
        m_sName = sName;
    }

    /**
     * Loads the object, checks its portal id and namespace uniqueness, picks a content kind from
     * the symbol (and for iViews from the iView type attribute), builds it through
     * `APortalContentFactory`, writes the tree result and records it under the new unique id.
     * Expected failures are mapped to `ATransformerException` codes: 1 for attribute, consistency
     * and namespace problems, 2 for ARIS and UL access errors, -1 for I/O errors.
     */
    public void transform() throws ATransformerException, AIgnoreContentException {
        try {
            // Only the object itself is loaded here; assignments are loaded later by
            // `transformChildren`, which needs the assigned models.
            m_reposiory.loadObjNetByObject(m_defOID);
            IObjDef objDef = (IObjDef) m_reposiory.getArisObjectFromCurrentObjNet(m_defOID);
            ILanguage arisLanguage = m_reposiory.getLanguageFromObjNet();

            // The name is cached in the field before any check can throw, so the ignore and error
            // messages below and the log line in `transformChildren` can all use it.
            setName(objDef.getName(m_reposiory.getLanguageFromObjNet()));
            final String objName = getName();

            APortalLogFileHelper.log(m_portalState, "ID_LOG_ACION_LOAD_OBJECT.PGR", APortalLogFileHelper.LOG_LEVEL.INFO, objName);

            // A missing attribute, null text and empty text are all treated the same: the object
            // has no portal id and is ignored.
            IAttrTextDef portalIdAttrDef = (IAttrTextDef) objDef.getAttrDef(AMethodManager.getInstance().getAttrTypeNumForPortalId(), arisLanguage);
            // we exit gracefully if the portal id could not be found
            if (portalIdAttrDef == null || portalIdAttrDef.getText() == null || portalIdAttrDef.getText().length() == 0) {
                // Resolves the display name of the portal id attribute type so the ignore message
                // names the attribute the user must fill in.
                final String attrName = m_portalState.getUserObjectManager().getCurrentMethodInstance().getIAttributeMethod().getAttrTypeName(AMethodManager.getInstance()
                        .getAttrTypeNumForPortalId());

                final String ignoreMessage = ATextHelper.FormatString(m_portalState.getBundle().getString("ID_LOG_OBJECT_IGNORED_NO_PORTAL_ID.ERR"), objName,
                        attrName);
                throw new AIgnoreContentException(ignoreMessage);
            }

            final String portalId = portalIdAttrDef.getText();

            // Checking uniqueness first makes a duplicate id fail with a localized message, and
            // means the tree is left unchanged when the id clashes.
            if (!(getContext().getNamespaceTree().wouldNamespaceBeUnique(getUniqueParentId(), portalId))) {
                final String exceptionMessage = ATextHelper.FormatString(getPortalState().getBundle().getString("ID.PORTAL_EXPORT.CONSISTENCY.NAMESPACE_NOT_UNIQUE.ERR"), portalId);

                throw new ANamespaceNotUniqueException(exceptionMessage);
            }

            try {
                // The returned unique id is derived by the namespace tree from the parent id and
                // the portal id; `setTreeResultForNamespace` and `getUniqueId` depend on it being
                // stored here.
                m_sUniqueId = getContext().getNamespaceTree().addTreeItem(getUniqueParentId(), portalId, m_defOID);
            } catch (ANamespaceNotUniqueException e) {
                // will not happen since this has been checked before.
                throw new IllegalStateException("Namespace not unique in ContentTransformer.transform()");
            }

            // The merge id is optional: it stays null when the attribute is absent and is passed
            // to the factory either way.
            String sMergeId = null;
            IAttrTextDef mergeIdDef = (IAttrTextDef) objDef.getAttrDef(AMethodManager.getInstance().getAttrTypeNumForMergeId(), m_reposiory.getLanguageFromObjNet());
            if (mergeIdDef != null) {
                sMergeId = mergeIdDef.getText();
            }

            String sourcePortalId = null;
            // The source portal id marks the content as copied from an existing portal object;
            // when it is absent or cleared the content is created as new.
            IAttrTextDef sourcePortalIdDef = (IAttrTextDef) objDef.getAttrDef(AMethodManager.getInstance().getAttrTypeNumForSourcePortalId(), m_reposiory.getLanguageFromObjNet());
            if (sourcePortalIdDef != null) {
                sourcePortalId = sourcePortalIdDef.getText();
                // remove sourcePortalId if equal to uniqueParentID + "/" + portalId
                if (APortalIdHelper.removeNewLineFromAttributeDialog(sourcePortalId).equals(APortalIdHelper.removeNewLineFromAttributeDialog(getUniqueParentId() + "/" + portalId)))
                    sourcePortalId = null;
            }

            APortalLogFileHelper.log(m_portalState, "ID_LOG_ACION_ANALYZE_OBJECT_FOR_MAPPING.PGR", APortalLogFileHelper.LOG_LEVEL.INFO, objName);

            IContentRepresentation portalContentRepresentation;

            // if symbol is iview
            if (objDef.getSymbolNum() == AMethodManager.getInstance().getSymbolTypeForiView()) {
                // The iView type is required. Without it the object cannot be mapped, so a
                // consistency exception is raised and later reported with code 1.
                IAttrLongDef iviewTypeDef = (IAttrLongDef) objDef.getAttrDef(AMethodManager.getInstance().getAttrTypeNumForiViewType(), arisLanguage);
                if (iviewTypeDef == null) {
                    final AConsistencyException consistencyException = new AConsistencyException(portalId, AConsistencyException.EnumErrorDetail.ATTRIBUTE_NOT_AVAILABLE,
                            AConsistencyException.EnumErrorAttribute.IVIEW_TYPE);
                    throw consistencyException;
                }

                int iviewTypeId = iviewTypeDef.getInt();


                // In each iView branch the text attributes are optional and stay null when absent,
                // while the required long attributes are mapped to enums and rejected when they
                // hold an unknown value.
                if (iviewTypeId == AMethodManager.getInstance().getAttrValueTypeNumForIACiView()) {
                    String system = null;
                    String appParameter = null;
                    String iacName = null;

                    IAttrTextDef systemTextDef = (IAttrTextDef) objDef.getAttrDef(AMethodManager.getInstance().getAttrTypeNumForSystem(), m_reposiory.getLanguageFromObjNet());
                    if (systemTextDef != null)
                        system = systemTextDef.getText();

                    IAttrTextDef applicationParameterTextDef = (IAttrTextDef) objDef.getAttrDef(AMethodManager.getInstance().getAttrTypeNumForApplicationParameter(), m_reposiory
                            .getLanguageFromObjNet());
                    if (applicationParameterTextDef != null)
                        appParameter = applicationParameterTextDef.getText();

                    IAttrTextDef iacNameTextDef = (IAttrTextDef) objDef.getAttrDef(AMethodManager.getInstance().getAttrTypeNumForIAC(), m_reposiory.getLanguageFromObjNet());
                    if (iacNameTextDef != null)
                        iacName = iacNameTextDef.getText();

                    IIACiView iacView;

                    APortalLogFileHelper.log(m_portalState, "ID_LOG_ACION_MAP_OBJECT.PGR", APortalLogFileHelper.LOG_LEVEL.INFO, objName, m_portalState.getBundle().getString(
                            "ID_PORTAL_IVIEW_IAC.DBI"));

                    // The same rule applies in every branch: a non-empty source portal id selects
                    // the copied-object factory method, and otherwise the new-object method is
                    // used.
                    if (sourcePortalId != null && sourcePortalId.length() > 0) {
                        iacView = APortalContentFactory.createIACiViewAsCopiedObject(getContext().getPortalRepresentationContext(), false, objName, getUniqueParentId(), portalId,
                                sMergeId, sourcePortalId, system, appParameter, iacName);
                    } else {
                        iacView = APortalContentFactory.createIACiViewAsNewObject(getContext().getPortalRepresentationContext(), false, objName, getUniqueParentId(), portalId, sMergeId,
                                system, appParameter, iacName);
                    }

                    // These three values are read from the created content in every branch, so the
                    // code after the branches and `transformChildren` work the same way whatever
                    // kind was built.
                    m_bHandleAssignedModels = iacView.isContentInContentAllowed();
                    portalContentRepresentation = iacView.getRepresentation();
                    m_portalContentObjectClass = iacView.getObjectClass();
                } else if (iviewTypeId == AMethodManager.getInstance().getAttrValueTypeNumForBSPiView()) {
                    String system = null;
                    String appParameter = null;
                    String sapAppNamespace = null;
                    String custNamespace = null;
                    String bspStartPage = null;

                    IAttrTextDef systemTextDef = (IAttrTextDef) objDef.getAttrDef(AMethodManager.getInstance().getAttrTypeNumForSystem(), m_reposiory.getLanguageFromObjNet());
                    if (systemTextDef != null)
                        system = systemTextDef.getText();

                    IAttrTextDef applicationParameterTextDef = (IAttrTextDef) objDef.getAttrDef(AMethodManager.getInstance().getAttrTypeNumForApplicationParameter(), m_reposiory
                            .getLanguageFromObjNet());
                    if (applicationParameterTextDef != null)
                        appParameter = applicationParameterTextDef.getText();

                    IAttrTextDef sapAppNamespaceTextDef = (IAttrTextDef) objDef.getAttrDef(AMethodManager.getInstance().getAttrTypeNumForSapApplicationNamespace(), m_reposiory
                            .getLanguageFromObjNet());
                    if (sapAppNamespaceTextDef != null)
                        sapAppNamespace = sapAppNamespaceTextDef.getText();

                    IAttrTextDef custNamespaceTextDef = (IAttrTextDef) objDef.getAttrDef(AMethodManager.getInstance().getAttrTypeNumForCustomerNamespace(), m_reposiory
                            .getLanguageFromObjNet());
                    if (custNamespaceTextDef != null)
                        custNamespace = custNamespaceTextDef.getText();

                    IAttrTextDef bspStartPageTextDef = (IAttrTextDef) objDef.getAttrDef(AMethodManager.getInstance().getAttrTypeNumForBspStartPage(), m_reposiory.getLanguageFromObjNet());
                    if (bspStartPageTextDef != null)
                        bspStartPage = bspStartPageTextDef.getText();

                    // The BSP definition type must exist and be one of two known values
                    // (application or alias); anything else fails, and the failure names the
                    // attribute.
                    IAttrLongDef bspDefinitionDef = (IAttrLongDef) objDef.getAttrDef(AMethodManager.getInstance().getAttrTypeNumForBspDefinitionType(), arisLanguage);
                    if (bspDefinitionDef == null) {
                        final AConsistencyException consistencyException = new AConsistencyException(portalId, AConsistencyException.EnumErrorDetail.ATTRIBUTE_NOT_AVAILABLE,
                                AConsistencyException.EnumErrorAttribute.BSP_DEFINITION_TYPE);
                        throw consistencyException;
                    }

                    EnumBSPDefinitionType bspDefinitionType;

                    int bspDefinitionValue = bspDefinitionDef.getInt();
                    if (bspDefinitionValue == AMethodManager.getInstance().getAttrValueTypeNumForBSPInApplication()) {
                        bspDefinitionType = EnumBSPDefinitionType.APPLICATION;
                    } else if (bspDefinitionValue == AMethodManager.getInstance().getAttrValueTypeNumForBSPInAlias()) {
                        bspDefinitionType = EnumBSPDefinitionType.ALIAS;
                    } else {
                        final String attrName = getPortalState().getUserObjectManager().getCurrentMethodInstance().getIAttributeMethod().getAttrTypeName(
                                AMethodManager.getInstance().getAttrTypeNumForBspDefinitionType());
                        final String exceptionMessage = ATextHelper.FormatString(
                                getPortalState().getBundle().getString("ID.PORTAL_EXPORT.CONSISTENCY.ATTRIBUTE_NOT_SUPPORTED.ERR"), attrName);

                        // Caught at the bottom of this method and rethrown as an
                        // `ATransformerException` with code 1 and this message.
                        throw new AAttributeNotSupportedException(exceptionMessage);
                    }

                    IBSPiView bspView;

                    APortalLogFileHelper.log(m_portalState, "ID_LOG_ACION_MAP_OBJECT.PGR", APortalLogFileHelper.LOG_LEVEL.INFO, objName, m_portalState.getBundle().getString(
                            "ID_PORTAL_IVIEW_BSP.DBI"));

                    if (sourcePortalId != null && sourcePortalId.length() > 0) {
                        bspView = APortalContentFactory.createBSPiViewAsCopiedObject(getContext().getPortalRepresentationContext(), false, objName, getUniqueParentId(), portalId,
                                sMergeId, sourcePortalId, system, appParameter, sapAppNamespace, custNamespace, bspDefinitionType, bspStartPage);
                    } else {
                        bspView = APortalContentFactory.createBSPiViewAsNewObject(getContext().getPortalRepresentationContext(), false, objName, getUniqueParentId(), portalId, sMergeId,
                                system, appParameter, sapAppNamespace, custNamespace, bspDefinitionType, bspStartPage);
                    }

                    m_bHandleAssignedModels = bspView.isContentInContentAllowed();
                    portalContentRepresentation = bspView.getRepresentation();
                    m_portalContentObjectClass = bspView.getObjectClass();
                } else if (iviewTypeId == AMethodManager.getInstance().getAttrValueTypeNumForTransactioniView()) {
                    String system = null;
                    String appParameter = null;
                    String tCode = null;

                    IAttrTextDef systemTextDef = (IAttrTextDef) objDef.getAttrDef(AMethodManager.getInstance().getAttrTypeNumForSystem(), m_reposiory.getLanguageFromObjNet());
                    if (systemTextDef != null)
                        system = systemTextDef.getText();

                    IAttrTextDef applicationParameterTextDef = (IAttrTextDef) objDef.getAttrDef(AMethodManager.getInstance().getAttrTypeNumForApplicationParameter(), m_reposiory
                            .getLanguageFromObjNet());
                    if (applicationParameterTextDef != null)
                        appParameter = applicationParameterTextDef.getText();

                    IAttrTextDef tCodeTextDef = (IAttrTextDef) objDef.getAttrDef(AMethodManager.getInstance().getAttrTypeNumForSapTransactionCode(), m_reposiory.getLanguageFromObjNet());
                    if (tCodeTextDef != null)
                        tCode = tCodeTextDef.getText();

                    // The SAP GUI type must exist and map to one of three values (Java, web or
                    // Windows). Any other number is reported as unsupported.
                    IAttrLongDef transactionTypeDef = (IAttrLongDef) objDef.getAttrDef(AMethodManager.getInstance().getAttrTypeNumForSapGuiType(), arisLanguage);
                    if (transactionTypeDef == null) {
                        final AConsistencyException consistencyException = new AConsistencyException(portalId, AConsistencyException.EnumErrorDetail.ATTRIBUTE_NOT_AVAILABLE,
                                AConsistencyException.EnumErrorAttribute.TRANSACTION_GUI_TYPE);
                        throw consistencyException;
                    }

                    EnumTransactionGuiType transactionType;

                    int transactionTypeValue = transactionTypeDef.getInt();
                    if (transactionTypeValue == AMethodManager.getInstance().getAttrValueTypeNumForTransactionInJava()) {
                        transactionType = EnumTransactionGuiType.SAPGUI_FOR_JAVA;
                    } else if (transactionTypeValue == AMethodManager.getInstance().getAttrValueTypeNumForTransactionInWeb()) {
                        transactionType = EnumTransactionGuiType.SAPGUI_FOR_WEB;
                    } else if (transactionTypeValue == AMethodManager.getInstance().getAttrValueTypeNumForTransactionInWindows()) {
                        transactionType = EnumTransactionGuiType.SAPGUI_FOR_WINDOWS;
                    } else {
                        final String attrName = getPortalState().getUserObjectManager().getCurrentMethodInstance().getIAttributeMethod().getAttrTypeName(
                                AMethodManager.getInstance().getAttrTypeNumForSapGuiType());
                        final String exceptionMessage = ATextHelper.FormatString(
                                getPortalState().getBundle().getString("ID.PORTAL_EXPORT.CONSISTENCY.ATTRIBUTE_NOT_SUPPORTED.ERR"), attrName);

                        throw new AAttributeNotSupportedException(exceptionMessage);
                    }


                    ITransactioniView tcodeView;

                    APortalLogFileHelper.log(m_portalState, "ID_LOG_ACION_MAP_OBJECT.PGR", APortalLogFileHelper.LOG_LEVEL.INFO, objName, m_portalState.getBundle().getString(
                            "ID_PORTAL_IVIEW_TCODE.DBI"));

                    if (sourcePortalId != null && sourcePortalId.length() > 0) {
                        tcodeView = APortalContentFactory.createTransactioniViewAsCopiedObject(getContext().getPortalRepresentationContext(), false, objName, getUniqueParentId(), portalId,
                                sMergeId, sourcePortalId, system, appParameter, tCode, transactionType);
                    } else {
                        tcodeView = APortalContentFactory.createTransactioniViewAsNewObject(getContext().getPortalRepresentationContext(), false, objName, getUniqueParentId(), portalId,
                                sMergeId, system, appParameter, tCode, transactionType);
                    }

                    m_bHandleAssignedModels = tcodeView.isContentInContentAllowed();
                    portalContentRepresentation = tcodeView.getRepresentation();
                    m_portalContentObjectClass = tcodeView.getObjectClass();
                } else if (iviewTypeId == AMethodManager.getInstance().getAttrValueTypeNumForURLiView()) {
                    String system = null;
                    String appParameter = null;
                    String url = null;

                    IAttrTextDef systemTextDef = (IAttrTextDef) objDef.getAttrDef(AMethodManager.getInstance().getAttrTypeNumForSystem(), m_reposiory.getLanguageFromObjNet());
                    if (systemTextDef != null)
                        system = systemTextDef.getText();

                    IAttrTextDef applicationParameterTextDef = (IAttrTextDef) objDef.getAttrDef(AMethodManager.getInstance().getAttrTypeNumForApplicationParameter(), m_reposiory
                            .getLanguageFromObjNet());
                    if (applicationParameterTextDef != null)
                        appParameter = applicationParameterTextDef.getText();

                    // The URL is optional here just like the other text attributes; a missing URL
                    // is passed on as null.
                    IAttrTextDef urlTextDef = (IAttrTextDef) objDef.getAttrDef(AMethodManager.getInstance().getAttrTypeNumForUrl(), m_reposiory.getLanguageFromObjNet());
                    if (urlTextDef != null)
                        url = urlTextDef.getText();

                    IURLiView urlView;

                    APortalLogFileHelper.log(m_portalState, "ID_LOG_ACION_MAP_OBJECT.PGR", APortalLogFileHelper.LOG_LEVEL.INFO, objName, m_portalState.getBundle().getString(
                            "ID_PORTAL_IVIEW_URL.DBI"));

                    if (sourcePortalId != null && sourcePortalId.length() > 0) {
                        urlView = APortalContentFactory.createURLiViewAsCopiedObject(getContext().getPortalRepresentationContext(), false, objName, getUniqueParentId(), portalId, sMergeId,
                                sourcePortalId, system, appParameter, url);
                    } else {
                        urlView = APortalContentFactory.createURLiViewAsNewObject(getContext().getPortalRepresentationContext(), false, objName, getUniqueParentId(), portalId, sMergeId,
                                system, appParameter, url);
                    }

                    m_bHandleAssignedModels = urlView.isContentInContentAllowed();
                    portalContentRepresentation = urlView.getRepresentation();
                    m_portalContentObjectClass = urlView.getObjectClass();
                } else if (iviewTypeId == AMethodManager.getInstance().getAttrValueTypeNumForWebDynrpoiView()) {
                    String system = null;
                    String appParameter = null;
                    String webDynproApp = null;
                    String webDynproNamespace = null;

                    IAttrTextDef systemTextDef = (IAttrTextDef) objDef.getAttrDef(AMethodManager.getInstance().getAttrTypeNumForSystem(), m_reposiory.getLanguageFromObjNet());
                    if (systemTextDef != null)
                        system = systemTextDef.getText();

                    IAttrTextDef applicationParameterTextDef = (IAttrTextDef) objDef.getAttrDef(AMethodManager.getInstance().getAttrTypeNumForApplicationParameter(), m_reposiory
                            .getLanguageFromObjNet());
                    if (applicationParameterTextDef != null)
                        appParameter = applicationParameterTextDef.getText();

                    IAttrTextDef webDynproApplicationNameTextDef = (IAttrTextDef) objDef.getAttrDef(AMethodManager.getInstance().getAttrTypeNumForWebDynproApplicationName(),
                            m_reposiory.getLanguageFromObjNet());
                    if (webDynproApplicationNameTextDef != null)
                        webDynproApp = webDynproApplicationNameTextDef.getText();

                    IAttrTextDef webDynproApplicationNamespaceTextDef = (IAttrTextDef) objDef.getAttrDef(AMethodManager.getInstance().getAttrTypeNumForWebDynproApplicationNamespace(),
                            m_reposiory.getLanguageFromObjNet());
                    if (webDynproApplicationNamespaceTextDef != null)
                        webDynproNamespace = webDynproApplicationNamespaceTextDef.getText();

                    // The Web Dynpro definition type must be either the ABAP value or the Java
                    // value; a missing attribute or any other number stops the transform.
                    IAttrLongDef webDynproDefinitionDef = (IAttrLongDef) objDef.getAttrDef(AMethodManager.getInstance().getAttrTypeNumForWebDynproDefinitionType(), arisLanguage);
                    if (webDynproDefinitionDef == null) {
                        final AConsistencyException consistencyException = new AConsistencyException(portalId, AConsistencyException.EnumErrorDetail.ATTRIBUTE_NOT_AVAILABLE,
                                AConsistencyException.EnumErrorAttribute.WEBDYNPRO_DEFINITION_TYPE);
                        throw consistencyException;
                    }

                    EnumWebDynproDefinitionType webDynproDefinitionType;

                    int webDynproDefinition = webDynproDefinitionDef.getInt();
                    if (webDynproDefinition == AMethodManager.getInstance().getAttrValueTypeNumForWebDynproInABAP()) {
                        webDynproDefinitionType = EnumWebDynproDefinitionType.ABAP;
                    } else if (webDynproDefinition == AMethodManager.getInstance().getAttrValueTypeNumForWebDynproInJava()) {
                        webDynproDefinitionType = EnumWebDynproDefinitionType.JAVA;
                    } else {
                        final String attrName = getPortalState().getUserObjectManager().getCurrentMethodInstance().getIAttributeMethod().getAttrTypeName(
                                AMethodManager.getInstance().getAttrTypeNumForWebDynproDefinitionType());
                        final String exceptionMessage = ATextHelper.FormatString(
                                getPortalState().getBundle().getString("ID.PORTAL_EXPORT.CONSISTENCY.ATTRIBUTE_NOT_SUPPORTED.ERR"), attrName);

                        throw new AAttributeNotSupportedException(exceptionMessage);
                    }

                    IWebDynproiView webDynproView;

                    APortalLogFileHelper.log(m_portalState, "ID_LOG_ACION_MAP_OBJECT.PGR", APortalLogFileHelper.LOG_LEVEL.INFO, objName, m_portalState.getBundle().getString(
                            "ID_PORTAL_IVIEW_WEBDYNPRO.DBI"));

                    if (sourcePortalId != null && sourcePortalId.length() > 0) {
                        webDynproView = APortalContentFactory.createWebDynproiViewAsCopiedObject(getContext().getPortalRepresentationContext(), false, objName, getUniqueParentId(),
                                portalId, sMergeId, sourcePortalId, system, appParameter, webDynproDefinitionType, webDynproApp, webDynproNamespace);

                    } else {
                        webDynproView = APortalContentFactory.createWebDynproiViewAsNewObject(getContext().getPortalRepresentationContext(), false, objName, getUniqueParentId(), portalId,
                                sMergeId, system, appParameter, webDynproDefinitionType, webDynproApp, webDynproNamespace);
                    }

                    m_bHandleAssignedModels = webDynproView.isContentInContentAllowed();
                    portalContentRepresentation = webDynproView.getRepresentation();
                    m_portalContentObjectClass = webDynproView.getObjectClass();
                } else {
                    final String attrName = getPortalState().getUserObjectManager().getCurrentMethodInstance().getIAttributeMethod().getAttrTypeName(
                            AMethodManager.getInstance().getAttrTypeNumForiViewType());
                    final String exceptionMessage = ATextHelper.FormatString(
                            getPortalState().getBundle().getString("ID.PORTAL_EXPORT.CONSISTENCY.ATTRIBUTE_NOT_SUPPORTED.ERR"), attrName);
                    throw new AAttributeNotSupportedException(exceptionMessage);
                }

            } else if (objDef.getSymbolNum() == AMethodManager.getInstance().getSymbolTypeForPage()) {
                // Pages, roles and worksets read no attributes beyond the common ones; they differ
                // only in the factory methods called and in the log label.
                IPage page;

                APortalLogFileHelper.log(m_portalState, "ID_LOG_ACION_MAP_OBJECT.PGR", APortalLogFileHelper.LOG_LEVEL.INFO, objName, m_portalState.getBundle().getString(
                        "ID_PORTAL_PAGE.DBI"));

                if (sourcePortalId != null && sourcePortalId.length() > 0) {
                    page = APortalContentFactory
                            .createPageAsCopiedObject(getContext().getPortalRepresentationContext(), false, objName, getUniqueParentId(), portalId, sMergeId, sourcePortalId);
                } else {
                    page = APortalContentFactory.createPageAsNewObject(getContext().getPortalRepresentationContext(), false, objName, getUniqueParentId(), portalId, sMergeId);
                }

                m_bHandleAssignedModels = page.isContentInContentAllowed();
                portalContentRepresentation = page.getRepresentation();
                m_portalContentObjectClass = page.getObjectClass();
            } else if (objDef.getSymbolNum() == AMethodManager.getInstance().getSymbolTypeForRole()) {
                IRole role;
                APortalLogFileHelper.log(m_portalState, "ID_LOG_ACION_MAP_OBJECT.PGR", APortalLogFileHelper.LOG_LEVEL.INFO, objName, m_portalState.getBundle().getString(
                        "ID_PORTAL_ROLE.DBI"));

                if (sourcePortalId != null && sourcePortalId.length() > 0) {
                    role = APortalContentFactory.createRoleAsCopiedObject(getContext().getPortalRepresentationContext(), false, objName, getUniqueParentId(), portalId, sMergeId,
                            sourcePortalId);
                } else {
                    role = APortalContentFactory.createRoleAsNewObject(getContext().getPortalRepresentationContext(), false, objName, getUniqueParentId(), portalId, sMergeId);
                }

                m_bHandleAssignedModels = role.isContentInContentAllowed();
                portalContentRepresentation = role.getRepresentation();
                m_portalContentObjectClass = role.getObjectClass();
            } else if (objDef.getSymbolNum() == AMethodManager.getInstance().getSymbolTypeForWorkset()) {
                IWorkset workset;

                APortalLogFileHelper.log(m_portalState, "ID_LOG_ACION_MAP_OBJECT.PGR", APortalLogFileHelper.LOG_LEVEL.INFO, objName, m_portalState.getBundle().getString(
                        "ID_PORTAL_WORKSET.DBI"));

                if (sourcePortalId != null && sourcePortalId.length() > 0) {
                    workset = APortalContentFactory.createWorksetAsCopiedObject(getContext().getPortalRepresentationContext(), false, objName, getUniqueParentId(), portalId, sMergeId,
                            sourcePortalId);
                } else {
                    workset = APortalContentFactory.createWorksetAsNewObject(getContext().getPortalRepresentationContext(), false, objName, getUniqueParentId(), portalId, sMergeId);
                }

                m_bHandleAssignedModels = workset.isContentInContentAllowed();
                portalContentRepresentation = workset.getRepresentation();
                m_portalContentObjectClass = workset.getObjectClass();
            }

            else {
                final String ignoreMessage = ATextHelper.FormatString(m_portalState.getBundle().getString("ID_LOG_OBJECT_IGNORED_BAD_SYMBOL.ERR"), objName);
                throw new AIgnoreContentException(ignoreMessage);
            }

            // The tree result pairs a new output file with the representation and its child index;
            // it is written at once and then attached to the namespace entry created above.
            final ATreeResult treeResult = new ATreeResult(getContext().getTreeResultHelper().createNewFile(), portalContentRepresentation.getRepresentation(), portalContentRepresentation
                    .indexForChild());
            treeResult.writeResult();

            // Associates the written result with this item's unique id; this relies on
            // `addTreeItem` having succeeded earlier in this same call.
            getContext().getNamespaceTree().setTreeResultForNamespace(getUniqueId(), treeResult);

        } catch (IOException ioException) {
           // I/O errors are the only ones given code -1; the message comes from the shared helper
           // and not from the raw exception.
           throw new ATransformerException(-1L, AExceptionMessageHelper.getExceptionMessageFor(m_portalState, ioException));
        } catch (AAttributeNotSupportedException attrException) {
            // Attribute and namespace exceptions already carry a localized message, so it is
            // passed through unchanged with code 1.
            throw new ATransformerException(1L, attrException.getMessage());
        } catch (ANamespaceNotUniqueException nmException) {
            throw new ATransformerException(1L, nmException.getMessage());
        } catch (AULException aulException) {
            // UL and repository access errors both get code 2, which separates access problems
            // from content problems, which get code 1.
            throw new ATransformerException(2L, AExceptionMessageHelper.getExceptionMessageFor(m_portalState, aulException));
        } catch (AARISRepositoryAccessException arisRepositoryAccessException) {
            throw new ATransformerException(2L, AExceptionMessageHelper.getExceptionMessageFor(m_portalState, arisRepositoryAccessException));
        } catch (AConsistencyException consistencyException) {
            throw new ATransformerException(1L, AExceptionMessageHelper.getExceptionMessageFor(m_portalState, consistencyException));
        } finally {
            // Runs on success and on failure alike, so the object net loaded here never outlives
            // this call; `transformChildren` loads its own.
            m_reposiory.free();
        }
    }

    /**
     * Runs only when the created content allows nested content. It loads the object with its
     * assignments, keeps the assigned models whose portal id equals the object's, and for exactly
     * one such model checks its group and queues a root model transformer. It does not transform
     * the model itself.
     */
    public void transformChildren() throws ATransformerException {
        if (handleAssignedModels()) {
            try {
                APortalLogFileHelper.log(m_portalState, "ID_LOG_ACION_LOAD_OBJECT_CONTENT.PGR", APortalLogFileHelper.LOG_LEVEL.INFO, getName());

                // This load includes assignments, unlike the one in `transform`, because the
                // assigned models are read from it below.
                m_reposiory.loadObjNetByObjectAndAssignments(m_defOID);

                ILanguage arisLanguage = m_reposiory.getLanguageFromObjNet();

                IObjDef objDef = (IObjDef) m_reposiory.getArisObjectFromCurrentObjNet(m_defOID);

                final int portalIdTypeNum = AMethodManager.getInstance().getAttrTypeNumForPortalId();

                // The portal id is read again from the freshly loaded net; its text is used with
                // `equals` against each model's portal id.
                final String objPortalId = ((IAttrTextDef) objDef.getAttrDef(portalIdTypeNum, arisLanguage)).getText();
                final String objName = objDef.getName(arisLanguage);

                final IModel[] connectedModels = m_reposiory.getAssignedModelsOfObjectFromObjNet();
                Set validModels = new HashSet();

                // A model without a portal id attribute is skipped silently, while one whose
                // portal id differs aborts the whole method. For example, with object id "p1" and
                // models A("p1"), B(no attribute) and C("p2"), A is collected, B is skipped and C
                // throws.
                for (int i = 0; i < connectedModels.length; i++) {
                    final String modelName = connectedModels[i].getName(arisLanguage);
                    final IAttrTextDef modelPortalIdDef = (IAttrTextDef) connectedModels[i].getAttrDef(AMethodManager.getInstance().getAttrTypeNumForPortalId(), arisLanguage);

                    if (modelPortalIdDef != null) {
                        if (!objPortalId.equals(modelPortalIdDef.getText())) {
                            final String exceptionMessage = ATextHelper.FormatString(m_portalState.getBundle().getString("ID_LOG_BAD_ASSIGNED_MODEL.ERR"), new String[] {
                                getPortalState().getUserObjectManager().getCurrentMethodInstance().getIAttributeMethod().getAttrTypeName(portalIdTypeNum), modelName,
                                objName });
                            throw new ATransformerException(1L, exceptionMessage);
                        }

                        validModels.add(connectedModels[i]);
                    }
                }

                // More than one matching model is ambiguous, so only a warning is logged and no
                // child transformer is queued.
                if (validModels.size() > 1) {
                    APortalLogFileHelper.log(m_portalState, "ID_LOG_TOO_MANY_ASSIGNED_MODELS.ERR", APortalLogFileHelper.LOG_LEVEL.WARN, objName, getPortalState()
                            .getUserObjectManager().getCurrentMethodInstance().getIAttributeMethod().getAttrTypeName(portalIdTypeNum));
                } else if (validModels.size() == 1) {
                    IModel targetModel = (IModel) validModels.iterator().next();
                    String modelGroupPath = AGroupPath.getArisGroupPath(targetModel.getParentGroup(), arisLanguage);


                    // The model's group must be the export group or lie below it. For example,
                    // with export path "Main/Portal", a model in "Main/Portal/Roles" passes, but
                    // one in "Main/PortalOld" does not.
                    final String exportGroupPath = getPortalState().getGroupPath();
                    // Besides the plain prefix test, a match must end exactly at the export path
                    // or at a "/" boundary. When the export path itself ends in "/", the prefix
                    // test alone is enough. The charAt index is in range because the lengths
                    // differ only when the model path is longer.
                    if (!(modelGroupPath.startsWith(exportGroupPath) && (modelGroupPath.length() == exportGroupPath.length() || exportGroupPath.endsWith("/")
                            || modelGroupPath.charAt(exportGroupPath.length()) == '/'))) {
                        final String exceptionMessage = ATextHelper.FormatString(getPortalState().getBundle().getString("ID_LOG_MODEL_AND_GROUP_NOT_IN_EXPORT.ERR"),
                                new String[] { targetModel.getName(arisLanguage), AGroupPath.getArisGroupPath(targetModel.getParentGroup(), arisLanguage),
                                        getPortalState().getGroupPath() });
                        throw new ATransformerException(1L, exceptionMessage);
                    }

                    // The child gets this item's parent id and unique id plus the shared context,
                    // state and repository, and is queued on the consumer instead of being run
                    // here.
                    IModelBasedTransformer transformer = ATransformerFactory.getInstance().createRootModelTransformer(m_portalContentObjectClass, getUniqueParentId(), getUniqueId(),
                            getContext(), getPortalState(), getRepository(), targetModel.getOID());
                    getContext().getTransformerConsumer().addToConsumerQueue(transformer);
                } else if (validModels.size() == 0) {
                    // only write a note when a model has been assigned
                    if (connectedModels.length > 0) {
                        APortalLogFileHelper.log(m_portalState, "ID_LOG_NO_CORRECT_ASSIGNED_MODEL.ERR", APortalLogFileHelper.LOG_LEVEL.NOTE, objName, getPortalState()
                                .getUserObjectManager().getCurrentMethodInstance().getIAttributeMethod().getAttrTypeName(portalIdTypeNum));
                    }
                }


            } catch (AARISRepositoryAccessException aRE) {
                // Repository and UL failures are reported with code 2, the same as in `transform`.
                throw new ATransformerException(2L, AExceptionMessageHelper.getExceptionMessageFor(m_portalState, aRE));
            } catch (AULException auE) {
                throw new ATransformerException(2L, AExceptionMessageHelper.getExceptionMessageFor(m_portalState, auE));
            } finally {
                // Frees the object net that includes the assignments. The queued child transformer
                // gets the same repository object and performs its own loads.
                m_reposiory.free();
            }
        }
    }

    /**
     * Calling this before `transform` has added the namespace item throws `IllegalStateException`
     * instead of returning null.
     */
    public String getUniqueId() throws IllegalStateException {        
        if(m_sUniqueId == null)
            throw new IllegalStateException();
        return m_sUniqueId;
    }

    public String getUniqueParentId() {
        return m_sUniqueParentId;
    }

    public AContext getContext() {
        return m_context;
    }

    APortalState getPortalState() {
        return m_portalState;
    }

    AARISRepository getRepository() {
        return m_reposiory;
    }

    /**
     * Returns false until `transform` has created content that allows nested content.
     */
    boolean handleAssignedModels() {
        return m_bHandleAssignedModels;
    }
}
