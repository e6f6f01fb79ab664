package com.quadetro.aris.client.components.biztalkodxgen.logic.aml2odx;

import com.quadetro.aris.client.components.biztalkodxgen.utils.LogManager;
import com.quadetro.aris.client.components.biztalkodxgen.utils.Utils;

import java.util.ArrayList;

/**
 * The type name and namespace URI of a message. Only create2 builds one, so fields never change.
 */
public class MessageTypeInfo {

	private String typeName;
	private String namespaceURI;

	private MessageTypeInfo(String typeName, String namespaceURI) {
		this.typeName        = typeName;
		this.namespaceURI    = namespaceURI;
	}

	/**
	 * Gets the type name of the message type this information object refers to.
	 * 
	 * @return the message type name
	 */
	public String getTypeName() {
		return typeName;
	}

	/**
	 * Gets the namespace URI of the message type this information object refers to.
	 * 
	 * @return the namespace URI
	 */
	public String getNamespaceURI() {
		return namespaceURI;
	}

	/**
	 * Retrieves the message type and namespace URI associated with this message node. We translate the message name into
	 * qualified name, since there are various ways how to denote those.
	 * Consideration: The message is preceded by his namespace(=prefix). The URI of the namespace must be referenced via attributes.
	 * 
	 * @param node_for_message
	 *          message of which type we are interested in
	 * @param processor_nodes
	 *          nodes searched for a HAS property named like the message
	 * @return information about the associated message type or <code>null</code> if it is not specified
	 */
	public static MessageTypeInfo create2(Node node_for_message, ArrayList<Node> processor_nodes) {


		MessageTypeInfo type = null;

		String msg_name = null;
		try {
			msg_name = node_for_message.getName();

			// The first processor node with a HAS property named like the message decides, and
			// later nodes are not checked.
			for (Node n_otherNode : processor_nodes) {

				PropertyInfo prop = null;

				prop = n_otherNode.getProperty(msg_name, Node.PROPERTY_RELATION.HAS);

				if (prop != null) {
					String typeName = prop.type;

					// scan for prefix + uri
					String prefix = Utils.getPrefix(typeName);
					String uri    = null;
					if (prefix != null) {
						typeName = Utils.removePrefix(typeName);
						if (prop.namespaces != null) {
							uri = prop.namespaces.get(prefix);
						}
					}

					type = new MessageTypeInfo(typeName, uri);
					break;
				}
			}
		}

		catch (Exception ex) {
			LogManager.getInstance().exception(ex);
			LogManager.getInstance().error("GENERAL.errorLocationMessage.ERR",  msg_name        );
		}
		return type;
	}

}
