/*
 * Describes the forms group node as a non-editable leaf with the semantic-checks icon, whose name
 * and tooltip come from the form editor bundle. The bundle is loaded lazily on the first name,
 * tooltip or bundle request, using the container's interface locale at that moment, and is then
 * kept for the handler's life. The node ID is built once in the constructor.
 */
package com.quadetro.aris.client.components.age.formeditor.explorer.handlers;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.agebase.formeditor.properties.AFormEditorBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;

/**
 * This handler creates the group node for the forms in the explorer.
 */
public class AFormsNodeHandler extends DefaultNodeHandler {

	private final String FROMEDITOR_GROUP_NAME_TRI = "FROMEDITOR.GROUP_NAME.DBI"; //$NON-NLS-1$
	private final String FROMEDITOR_GROUP_NAME_TTL = "FROMEDITOR.GROUP_NAME.TTP"; //$NON-NLS-1$
	private IIdentifier m_id;
	private IResourceBundle m_bundle;
	private IClientContainer m_container;

	/**
	 * Constructor.
	 * @param p_container Client container.
	 */
	public AFormsNodeHandler (IClientContainer p_container) {
		m_container = p_container;
		// The identifier wraps an object ID that reports itself as not permanent and carries node
		// kind META_FORMS, the same kind the form editor tree hands to its command controller.
		m_id = ANodeIdFactory.createNodeId (new IObjectId () {

			@Override
			public boolean isPermanent () {
				return false;
			}
		}, ANodeKind.META_FORMS);
	}

	@Override
	public String getName() {
		return getBundle().getString (FROMEDITOR_GROUP_NAME_TRI);
	}

	@Override
	public String getTooltipText () {
		return getBundle().getString (FROMEDITOR_GROUP_NAME_TTL);
	}

	@Override
	public Icon getIcon (boolean p_open) {
		// The icon is the same whether the node is open or closed.
		return AIconType.SEMANTICCHECKS.getIcon ();
	}

	@Override
	public boolean canExpand () {
		return false;
	}

	@Override
	public boolean hasChildren () {
		return false;
	}

	@Override
	public boolean canEdit () {
		return false;
	}

	@Override
	public IIdentifier getID () {
		return m_id;
	}

	public IResourceBundle getBundle () {
		ensureBundleLoaded ();
		return m_bundle;
	}

	private void ensureBundleLoaded () {
		// The bundle is loaded only once, so a later change of interface locale does not reload
		// it.
		if (m_bundle == null) {
			m_bundle = AFormEditorBundle.getBundle (m_container.getLocaleController ().getInterfaceLocale ());
		}
	}
}
