/*
 * Base class for exportable portal objects that carry root, delta-link, merge id and template id
 * state. It checks that state for consistency and supplies a default cached representation. Each
 * setter stores its value and calls the abstract notifyModificationCalled, and the constructor
 * already triggers that before subclass fields exist. ADefaultContentRepresentation builds its
 * string lazily on getRepresentation or indexForChild and keeps it until invalidate is called.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation;

import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.AConsistencyException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.utils.APortalIdHelper;

import java.util.ArrayList;

abstract class APortalContent extends AAbstractPortalContent implements IPortalContent {

	private boolean m_bRoot;

	private String m_sMergeId;

	private String m_sTemplateId;

	private boolean m_bIsDeltaLink;

	APortalContent(boolean bIsRoot, boolean bIsDeltaLink, String sObjectId, String sName, String sNamespace,
			String sMergeId, String sTemplateId) {

		super(sObjectId, sName, sNamespace);

		setRoot(bIsRoot);

		setDeltaLink(bIsDeltaLink);

		setMergeId(sMergeId);

		// The template id passes through APortalIdHelper before it is stored, so getTemplateId
		// returns the processed value rather than the raw argument.
		sTemplateId = APortalIdHelper.removeNewLineFromAttributeDialog(sTemplateId);
		setTemplateId(sTemplateId);
	}

	public EnumPortalTemplateType getTemplateType() {

		// Delta links report the custom template type; every other object reports the other type.
		if (isDeltaLink()) {

			return EnumPortalTemplateType.CUSTOM_TEMPLATE;

		} else {

			return EnumPortalTemplateType.SAP_TEMPLATE;
		}
	}

	public String getMergeId() {

		return m_sMergeId;
	}

	public String getTemplateId() {

		return m_sTemplateId;
	}

	public boolean isDeltaLink() {

		return m_bIsDeltaLink;
	}

	public void setDeltaLink(boolean bIsDeltaLink) {

		m_bIsDeltaLink = bIsDeltaLink;

		notifyModificationCalled();

	}

	public void setMergeId(String sMergeId) {

		m_sMergeId = sMergeId;

		notifyModificationCalled();
	}

	public void setTemplateId(String sTemplateId) {

		m_sTemplateId = sTemplateId;

		notifyModificationCalled();
	}

	public boolean isConsistent() throws AConsistencyException {

		// Inherited checks run first, so their exceptions win over the ones below.
		super.isConsistent();

		// template id must be set
		if (getTemplateId() == null || getTemplateId().trim().length() == 0) {

			// Thanks to trim, a whitespace-only id such as "  " fails here too, and this applies
			// to delta links as well.
			throw new AConsistencyException(getObjectId(),
					AConsistencyException.EnumErrorDetail.ATTRIBUTE_NOT_AVAILABLE,
					AConsistencyException.EnumErrorAttribute.TEMPLATE_ID);
		}

		// delta-link cannot be root
		if (isRoot() && isDeltaLink()) {

			// Only the combination is rejected; a root or a delta link is each allowed on its own.
			throw new AConsistencyException(getObjectId(),
					AConsistencyException.EnumErrorDetail.DELTA_LINK_CANNOT_BE_ROOT, null);
		}

		// name must be set
		if (!isDeltaLink() && (getName() == null || getName().trim().length() == 0)) {

			// Delta links may lack a name. A delta link named "" passes, while a non-delta object
			// with the same name throws here.
			throw new AConsistencyException(getObjectId(),
					AConsistencyException.EnumErrorDetail.ATTRIBUTE_NOT_AVAILABLE,
					AConsistencyException.EnumErrorAttribute.NAME);
		}

		// Failures are only ever reported by exception, so reaching this line is the sole outcome
		// and callers may ignore the result.
		return true;
	}

	public boolean isRoot() {

		return m_bRoot;
	}

	public void setRoot(boolean bIsRoot) {

		m_bRoot = bIsRoot;

		notifyModificationCalled();
	}

	public boolean isContentInContentAllowed() {

		return true;
	}

	/**
	 * Called from every setter, including during construction, so implementations must cope with
	 * their own fields still being null.
	 */
	abstract void notifyModificationCalled();

	public class ADefaultContentRepresentation implements IContentRepresentation {

		private boolean m_bValid;

		private String m_sRepresentation;

		/**
		 * Length of the representation before the closing context tag; only meaningful after a
		 * build.
		 */
		private int m_nIndex;

		protected void buildRepresentation() {

			if (!isValid()) {

				String sRepresentation;
				if (isDeltaLink()) {

					sRepresentation = ARepresentationHelper.getFormattedContextWithTemplate(getObjectId(),
							getObjectClass().getStringRepresentation(), false, getTemplateId());

				} else if (isRoot()) {

					// Non-delta objects render without a template id. Roots add the current PCD
					// location, so the portal representation context must already be set.
					sRepresentation = ARepresentationHelper.getFormattedContextWithoutTemplateButWithParent(
							getObjectId(), getObjectClass().getStringRepresentation(), true,
							getPortalRepresentationContext().getCurrentPCDLocation());

				} else {

					sRepresentation = ARepresentationHelper.getFormattedContextWithoutTemplate(getObjectId(),
							getObjectClass().getStringRepresentation(), true);
				}

				ArrayList aAttributes = new ArrayList();
				// Delta links add merge id and title only when non-empty; other objects always add
				// both.
				if (isDeltaLink()) {

					if (getMergeId() != null && getMergeId().length() > 0) {

						aAttributes.add(ARepresentationHelper.getFormattedMergeIdAttribute(getMergeId()));
					}

					if (getName() != null && getName().length() > 0) {

						aAttributes.add(ARepresentationHelper.getFormattedTitleAttribute(getName(),
								getPortalRepresentationContext().getPortalLocale()));
					}

				} else {

					aAttributes.add(ARepresentationHelper.getFormattedMergeIdAttribute(getMergeId()));

					aAttributes.add(ARepresentationHelper.getFormattedTitleAttribute(getName(),
							getPortalRepresentationContext().getPortalLocale()));
				}

				if (aAttributes.size() > 0) {

					String[] sAttributes = (String[]) aAttributes.toArray(new String[0]);

					sRepresentation += ARepresentationHelper.asAttributesTag(sAttributes);
				}

				// Taken before the closing tag is appended, so it marks the position just before
				// that tag.
				setIndex(sRepresentation.length());

				String sClosedContext = ARepresentationHelper.getClosedContextTag();
				sRepresentation += sClosedContext;

				setRepresentation(sRepresentation);

				setValid();
			}
		}

		public String getRepresentation() {

			// Building first means the returned string reflects every setter called since the last
			// invalidate.
			buildRepresentation();

			return m_sRepresentation;
		}

		public int indexForChild() {

			buildRepresentation();

			return m_nIndex;
		}

		public void invalidate() {

			m_bValid = false;
		}

		protected boolean isValid() {

			return m_bValid;
		}

		protected void setValid() {

			m_bValid = true;
		}

		protected void setIndex(int nIndex) {

			m_nIndex = nIndex;
		}

		protected void setRepresentation(String sRepresentation) {

			m_sRepresentation = sRepresentation;
		}
	}
}
