package com.quadetro.aris.client.components.biztalkodxgen.logic.modelexport;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.biztalkodxgen.logic.aml2odx.ICommunicationInfo;

import javax.xml.namespace.QName;

/**
 * An implementation of {@link ICommunicationInfo} interface.
 *
 */
public class ACommunicationInfo implements ICommunicationInfo {
	private IDesigner mDesigner;
	private IObjDef mParticipant;
	private IObjDef mInterface;
	private IObjDef mOperation;

	private QName mInterfaceName;
	private String mOperationName;
	private String mPartnerLinkName;

	/**
	 * A standard constructor.
	 * 
	 * @param designer
	 *            a designer reference;
	 * @param participant
	 *            a participant;
	 * @param interf
	 *            i. e. portType;
	 * @param operation
	 *            .
	 */
	public ACommunicationInfo(IDesigner designer, IObjDef participant,
			IObjDef interf, IObjDef operation) {
		mDesigner = designer;
		mParticipant = participant;
		mInterface = interf;
		mOperation = operation;

		// Must run after all fields are assigned, because it reads the designer and the three
		// objects.
		setObjects();
	}

	/**
	 * Fills in all the fields in this object.
	 */
	private void setObjects() {
		// attribute type 1 is the name
		String interfaceName = getAttrValue(mInterface, 1);
		String interfaceNamespace = getAttrValue(mInterface, 2022);
		String interfaceNamespacePrefix = getAttrValue(mInterface, 2023);

		// QName rejects a null third argument with IllegalArgumentException, so a missing
		// attribute becomes an empty string.
		if (interfaceNamespace == null) {
			interfaceNamespace = "";
		}

		// A null first argument is taken as no namespace. A null interface name makes QName throw
		// out of the constructor.
		mInterfaceName = new QName(interfaceNamespacePrefix, interfaceName,
				interfaceNamespace);
		mOperationName = getAttrValue(mOperation, 1);
		mPartnerLinkName = getAttrValue(mParticipant, 1);
	}

	/**
	 * Returns a qualified name of the interface associated with this context.
	 * 
	 * @return a qualified name of the interface.
	 */
	@Override
	public QName getInterfaceName() {
		return mInterfaceName;
	}

	/**
	 * Returns a name of the operation in the interface.
	 * 
	 * @return the operation name.
	 */
	@Override
	public String getOperationName() {
		return mOperationName;
	}

	/**
	 * Returns a name of the partner link that relates to this context.
	 * 
	 * @return a name of the partner link.
	 */
	@Override
	public String getPartnerLinkName() {
		return mPartnerLinkName;
	}

	/**
	 * Returns the referenced interface object.
	 * 
	 * @return the interface, referenced by this context.
	 */
	@Override
	public IObjDef getInterface() {
		return mInterface;
	}

	/**
	 * Any failure, including a missing attribute or a non-string value, yields null, so the
	 * operation and partner link names may be null.
	 */
	private String getAttrValue(IObjDef def, int attrType) {
		try {
			return (String) mDesigner.getAttribute(def, attrType, null).getValue();
		} catch (Exception e) {
			return null;
		}
	}
}
