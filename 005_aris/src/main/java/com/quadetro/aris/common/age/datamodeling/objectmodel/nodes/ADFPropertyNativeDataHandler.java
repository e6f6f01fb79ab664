/*
 * Resolves what a property node stands for in a data flow: a well-known message part, either
 * passed in or looked up from the model at construction, or a dynamic part matched by the node's
 * xpath. calculateConstantValue and getType branch on which of the two applies. Well-known parts
 * get a fallback value from the model, while the dynamic password part yields the default password
 * only when a license key is present. For the e-mail body, linking or unlinking a string operant
 * builds or tears down template parameter child nodes, then lays out the carrier again and reports
 * each added or removed node to the model.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.nodes;

import com.quadetro.age.common.constants.ADataflowCommonConstants;
import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.aris.common.age.datamodeling.IDataFlowModelAccess;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.IDFOperant;
import com.quadetro.aris.server.bl.logic.age.common.xml.AXMLPath;
import com.quadetro.aris.server.bl.logic.age.common.xml.IXMLPath;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import org.apache.commons.lang.StringUtils;

/**
 * <p>Handler for <i>native</i> data nodes in default AGE data flow modules.</p>
 * <p>It handles well known message parts as well as dynamic message parts
 * which are resolved by their xpath.</p>
 */
public class ADFPropertyNativeDataHandler extends AAbstractPropertyNativeDataHandler {
	
	/**
	 * Fixed at construction; calculateConstantValue treats a null here as the signal to try the
	 * dynamic xpath-based part instead.
	 */
	private final ADataflowCommonConstants.IMessagePartDefintion m_wellKnownMessagePartDefinition;
	private final AAGEDFPropertyNode m_propertyNode;
	
	public ADFPropertyNativeDataHandler(ADFDesignerDataFlowModel model, AAGEDFPropertyNode node, ADataflowCommonConstants.IMessagePartDefintion defintionPart) {
		super(model);
		m_propertyNode = node;
		if(defintionPart != null) {
			m_wellKnownMessagePartDefinition = defintionPart;
		} else {
			// The lookup reads m_propertyNode, so the node field must be assigned before this
			// branch runs.
			m_wellKnownMessagePartDefinition = model.getMessagePartDefintion(m_propertyNode.getPropertyCarrier(), m_propertyNode);
		}
	}
	
	/**
	 * @return the message part passed to the constructor, or the one resolved from the model if none was passed
	 */
	public ADataflowCommonConstants.IMessagePartDefintion getWellKnownMessagePartDefinition() {
		return m_wellKnownMessagePartDefinition;
	}
	
	public DynamicMessageParts getDynamicMessagePart() {
		// A blank or missing xpath yields null without scanning the enum.
		String path = getModel().getXPath(m_propertyNode);
		DynamicMessageParts part = null;
		if(StringUtils.isNotBlank(path)) {
			part = DynamicMessageParts.valueOfByXpath(path);
		}
		return part;
	}
	
	@Override
	ADFDesignerDataFlowModel getModel() {
		return (ADFDesignerDataFlowModel) super.getModel();
	}

	/**
	 * can only be true for the e-mail body.
	 */
	@Override
	public boolean canHaveDynamicSubProperties() {
		// Compared by reference, so only that exact definition constant enables dynamic children.
		if(m_wellKnownMessagePartDefinition == ADataflowCommonConstants.AEmailPropertyIdValue.BODY) {
			return true;
		}
		return false;
	}

	@Override
	void addDynamicChildPropertiesIfNecessary(IDFOperant newOperant, ADFPropertyNode propertyNode) {
		// Captured before the sub-properties change so the carrier is laid out again from its
		// current location and width.
		Rectangle boundingRect = propertyNode.getPropertyCarrier().getBoundingRect();
		if(newOperant != null) {
			Object constantValue = newOperant.calculateConstantValue();
			// Only string constants are read as templates; any other value leaves the children
			// untouched.
			if(constantValue instanceof String) {
				IDFTemplateProvider templateProvider = ADFDesignerDataFlowModel.getTemplateProvider((String) constantValue);
				IDFTemplatePlaceholder[] placeholders = templateProvider.getTemplatePlaceholders();
				ADFPropertyNode templateParameters = ADFPropertyNodeFactory.createWellKnownProperty(propertyNode, ADataflowCommonConstants.AEmailPropertyIdValue.PARAMETERS);
				//the parameters container itself stays hidden
				templateParameters.setVisible(false);
				propertyNode.setSubProperties(new ADFPropertyNode[]{ templateParameters });
				
				// One child per placeholder; with zero placeholders the hidden container simply
				// has no children.
				ADFPropertyNode[] templateParameterNodes = new ADFPropertyNode[placeholders.length];
				for (int i = 0; i < placeholders.length; ++i) {
					templateParameterNodes[i] = ADFPropertyNodeFactory.createTemplateProperty(templateParameters, placeholders[i]);
				}
				templateParameters.setSubProperties(templateParameterNodes);
				Point referencePoint = boundingRect.getLocation();
				// Keeps the carrier's width and takes its height from the preferred size, which
				// now includes the new children.
				propertyNode.getPropertyCarrier().layout(referencePoint, new Dimension(boundingRect.width, propertyNode.getPropertyCarrier().getPreferedSize().height));
				// New nodes are reported to the model only after they have been positioned by the
				// layout above.
				for (ADFPropertyNode parameterNode : templateParameterNodes) {
					propertyNode.getModel().nodeAdded(parameterNode);
				}
			}
		} else {
			// Relies on the first child being the hidden parameters container built in the branch
			// above.
			if(propertyNode.getChildren().length > 0) {
				ADFPropertyNode parameters = (ADFPropertyNode) propertyNode.getChildren()[0];
				for(ADFNodeWithType node : parameters.getChildren()) {
					// Each template parameter is detached from the member lists and the model
					// before its container is cleared.
					propertyNode.getModel().removeDataMappingElementFromMemberLists(node);
					propertyNode.getModel().nodeRemoved(node);
				}
				propertyNode.getModel().removeDataMappingElementFromMemberLists(parameters);
				parameters.setSubProperties(new ADFPropertyNode[0]);
				propertyNode.setSubProperties(new ADFPropertyNode[0]);
				Point referencePoint = boundingRect.getLocation();
				// The stored preferred size is cleared before it is read for the new height, so
				// the shrunken child list is reflected.
				propertyNode.getPropertyCarrier().setPreferedSize(null);
				propertyNode.getPropertyCarrier().layout(referencePoint, new Dimension(boundingRect.width, propertyNode.getPropertyCarrier().getPreferedSize().height));
			}
		}
	}
	
	@Override
	public Object calculateConstantValue() {
		// A well-known definition takes precedence; the xpath is consulted only when none was
		// resolved.
		if(m_wellKnownMessagePartDefinition != null) {
			return getModel().getFallbackValueForWellKnownPropertyType(m_propertyNode);
		} else {
			DynamicMessageParts dynamicMessageParts = getDynamicMessagePart();
			if(dynamicMessageParts != null) {
				switch(dynamicMessageParts) {
				case PASSWORD :
					IDataFlowModelAccess.IWebServiceTaskData task = getModel().getWebServiceTaskData();
					// The default password is only offered when the task exists and carries a
					// non-blank license key.
					if(task != null && StringUtils.isNotBlank(task.getLicenseKey()))
						return task.getDefaultPassword();
					else
						return null;
				default : return null;
				}
			}
		}
		return null;
	}
	
	@Override
	public ADFElementType getType() {
		DynamicMessageParts dynamicMessageParts = getDynamicMessagePart();
		if(dynamicMessageParts != null) {
			// Only the password part maps to a type; well-known parts and unmatched paths give
			// null.
			return dynamicMessageParts == DynamicMessageParts.PASSWORD ? ADFElementType.getSingleElementType(ADMPropertyBaseType.AGE_PASSWORD_STRING) : null;
		}
		return null;
	}
	
	public ADataflowCommonConstants.IMessagePartDefintion getWellKnownPropertyType() {
		return m_wellKnownMessagePartDefinition;
	}
	
	/**
	 * all dynamic message parts provided beside the well known ones by AGE data-flow.
	 */
	public static enum DynamicMessageParts {
		PASSWORD("dbPassword", ADataflowCommonConstants.WebServiceMessageParts.INPUT_MESSAGE);
		
		private final ADataflowCommonConstants.WebServiceMessageParts m_parentPart;
		private final String m_tag;
		private final String m_xpath;
		
		private DynamicMessageParts(String propertyId, ADataflowCommonConstants.WebServiceMessageParts parent) {
			m_tag = propertyId;
			m_parentPart = parent;
			StringBuilder sb = new StringBuilder();
			// The xpath has the form "/" + parent part name + "/" + tag, so PASSWORD ends in
			// "/dbPassword".
			sb.append("/").append(m_parentPart.getPartName().toString()).append("/").append(m_tag);
			m_xpath = sb.toString();
		}
		
		/**
		 * Linear scan with exact string equality; an unknown path returns null rather than
		 * throwing.
		 */
		public static DynamicMessageParts valueOfByXpath(String path) {
			for(DynamicMessageParts part : values()) {
				if(part.getXPath().equals(path))
					return part;
			}
			return null;
		}
		
		/**
		 * A new path object is built from the stored string on every call.
		 */
		public IXMLPath getXMLPath() {
			return AXMLPath.valueOf(m_xpath);
		}
		
		public String getXPath() {
			return m_xpath;
		}
	}
	
}
