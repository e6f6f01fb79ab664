/*
 * Models a portal page for export and renders it as a cached context string. Three static creators
 * fix the root, delta-link and template id combination. Every setter ends in
 * notifyModificationCalled, which invalidates the inner representation, so the next
 * getRepresentation or indexForChild call rebuilds it from the current fields. The navigation
 * panel status and show type are held only here and are written out only for delta links.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation;

import java.util.ArrayList;

class APage extends APortalContent implements IPage {

	/**
	 * Template id given to pages created as new objects; isCopy treats any other id as a copy.
	 */
	private static final String NEW_OBJECT_TEMPLATE_ID = "pcd:portal_content/templates/pages/portalpagetemplate";

	/**
	 * Holds the single cached representation. It is still null while the superclass constructor
	 * runs, because field initializers only run after super(...) returns.
	 */
	private APageContentRepresentation m_objectRepresentation = new APageContentRepresentation();

	private EnumNavigationPanelStatus m_enumNavigationPanelStatus;

	private EnumShowType m_enumShowType;

	private APage(boolean bIsRoot, boolean bIsDeltaLink, String sObjectId, String sName, String sNamespace,
			String sMergeId, String sTemplateId) {

		super(bIsRoot, bIsDeltaLink, sObjectId, sName, sNamespace, sMergeId, sTemplateId);
	}

	/**
	 * New pages are never delta links and always get NEW_OBJECT_TEMPLATE_ID, so isCopy reports
	 * false for them.
	 */
	public static IPage createAsNewObject(boolean bIsRoot, String sObjectId, String sName, String sNamespace,
			String sMergeId) {

		return new APage(bIsRoot, false, sObjectId, sName, sNamespace, sMergeId, NEW_OBJECT_TEMPLATE_ID);
	}

	public static IPage createAsCopiedObject(boolean bIsRoot, String sObjectId, String sName, String sNamespace,
			String sMergeId, String sTemplateId) {

		return new APage(bIsRoot, false, sObjectId, sName, sNamespace, sMergeId, sTemplateId);
	}

	/**
	 * Delta links are created with root false, which keeps them clear of the
	 * delta-link-cannot-be-root check in isConsistent.
	 */
	public static IPage createAsDeltaLink(String sObjectId, String sName, String sNamespace, String sMergeId,
			String sTemplateId) {

		return new APage(false, true, sObjectId, sName, sNamespace, sMergeId, sTemplateId);
	}

	public EnumObjectClass getObjectClass() {

		return EnumObjectClass.CONTENT_PAGE;
	}

	public IContentRepresentation getRepresentation() {

		return m_objectRepresentation;
	}

	public void setDeltaLink(boolean bIsDeltaLink) {

		super.setDeltaLink(bIsDeltaLink);

		notifyModificationCalled();
	}

	public void setMergeId(String sMergeId) {

		super.setMergeId(sMergeId);

		notifyModificationCalled();
	}

	public void setTemplateId(String sTemplateId) {

		super.setTemplateId(sTemplateId);

		notifyModificationCalled();
	}

	public void setName(String sName) {

		super.setName(sName);

		notifyModificationCalled();
	}

	public void setNamespace(String sNamespace) {

		super.setNamespace(sNamespace);

		notifyModificationCalled();
	}

	public void setObjectId(String sObjectId) {

		super.setObjectId(sObjectId);

		notifyModificationCalled();
	}

	public void setRoot(boolean bIsRoot) {

		super.setRoot(bIsRoot);

		notifyModificationCalled();
	}

	/**
	 * Root pages render the current PCD location from this context and titles use its locale, so a
	 * new context must drop the cached string.
	 */
	public void setPortalRepresentationContext(APortalRepresentationContext aPortalRepresentationContext) {

		super.setPortalRepresentationContext(aPortalRepresentationContext);

		notifyModificationCalled();
	}

	/**
	 * An object is a copy if its template id is not the default (new object)
	 * one
	 */
	public boolean isCopy() {

		// The constant is the receiver, so a null template id yields true instead of throwing. For
		// example, a page copied with the new-object template id reports false.
		return !NEW_OBJECT_TEMPLATE_ID.equals(getTemplateId());
	}

	public EnumNavigationPanelStatus getNavigationPanelStatus() {
		return m_enumNavigationPanelStatus;
	}

	public void setNavigationPanelStatus(EnumNavigationPanelStatus m_enumNavigationPanelStatus) {
		this.m_enumNavigationPanelStatus = m_enumNavigationPanelStatus;

		notifyModificationCalled();
	}

	public EnumShowType getShowTypeBehavior() {
		return m_enumShowType;
	}

	public void setShowTypeBehavior(EnumShowType m_enumShowType) {
		this.m_enumShowType = m_enumShowType;

		notifyModificationCalled();
	}

	@Override
	void notifyModificationCalled() {

		// The superclass constructor calls the overridden setters before m_objectRepresentation is
		// assigned. Without this null check, construction would end in a NullPointerException.
		if (getRepresentation() != null) {

			((ADefaultContentRepresentation) getRepresentation()).invalidate();
		}
	}

	public class APageContentRepresentation extends ADefaultContentRepresentation {

		@Override
		protected void buildRepresentation() {

			// Rebuilds only after invalidate; otherwise the cached string and index are kept
			// unchanged.
			if (!isValid()) {

				String sRepresentation;
				// Delta links render with the copy flag false. Root pages also carry the parent
				// PCD location, so the context must be set before the first build.
				if (isDeltaLink()) {

					sRepresentation = ARepresentationHelper.getFormattedContextWithTemplate(getObjectId(),
							getObjectClass().getStringRepresentation(), false, getTemplateId());

				} else if (isRoot()) {

					sRepresentation = ARepresentationHelper.getFormattedContextWithTemplateAndParent(getObjectId(),
							getObjectClass().getStringRepresentation(), isCopy(),
							getPortalRepresentationContext().getCurrentPCDLocation(), getTemplateId());

				} else {

					sRepresentation = ARepresentationHelper.getFormattedContextWithTemplate(getObjectId(),
							getObjectClass().getStringRepresentation(), isCopy(), getTemplateId());
				}

				ArrayList aAttributes = new ArrayList();

				// Delta links emit only the attributes that have values. Other pages always emit
				// merge id, title and an is-template flag of false, whether or not merge id and
				// name are empty.
				if (isDeltaLink()) {

					if (getMergeId() != null && getMergeId().length() > 0) {

						aAttributes.add(ARepresentationHelper.getFormattedMergeIdAttribute(getMergeId()));
					}

					if (getName() != null && getName().length() > 0) {

						aAttributes.add(ARepresentationHelper.getFormattedTitleAttribute(getName(),
								getPortalRepresentationContext().getPortalLocale()));
					}

					if (getNavigationPanelStatus() != null) {

						aAttributes.add(ARepresentationHelper.getFormattedNavigationPanelStatusAttribute(
								getNavigationPanelStatus()));
					}

					if (getShowTypeBehavior() != null) {

						aAttributes.add(ARepresentationHelper.getFormattedShowTypeAttribute(getShowTypeBehavior()));
					}

				} else {

					aAttributes.add(ARepresentationHelper.getFormattedMergeIdAttribute(getMergeId()));

					aAttributes.add(ARepresentationHelper.getFormattedTitleAttribute(getName(),
							getPortalRepresentationContext().getPortalLocale()));

					aAttributes.add(ARepresentationHelper.getFormattedIsTemplateAttribute(false));
				}

				// Skipped only when nothing was collected, which can only happen for a delta link
				// with no merge id, name, panel status or show type.
				if (aAttributes.size() > 0) {

					String[] sAttributes = (String[]) aAttributes.toArray(new String[0]);

					sRepresentation += ARepresentationHelper.asAttributesTag(sAttributes);
				}

				// The index is the length before the closing tag is appended. For example, a
				// 140-character context plus attributes gives index 140, exactly where the closing
				// tag then starts.
				setIndex(sRepresentation.length());

				String sClosedContext = ARepresentationHelper.getClosedContextTag();
				sRepresentation += sClosedContext;

				setRepresentation(sRepresentation);

				setValid();
			}
		}
	}
}
