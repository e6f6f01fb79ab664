/*
 * Builds the eventHandlers element of a process export from registered onMessage and onAlarm
 * handlers. The inner handler classes add themselves to the enclosing handler's lists when they
 * are constructed. Each one is therefore created through an existing BPELEventHandler, every
 * created handler ends up in the output, and none can be removed. The overload taking an element
 * fills that element, and the document overload wraps the result in a new eventHandlers element
 * and applies extensions.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base;

import com.quadetro.aris.server.bl.logic.bpelexport.data.ExtensibleElement;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELActivity;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class BPELEventHandler extends ExtensibleElement implements
		IAsXMLRepresentable {

	private final List m_onAlarmList = new ArrayList();

	private final List m_onMessageList = new ArrayList();

	/**
	 * Appends all onMessage children first and then all onAlarm children, each group in creation
	 * order, so an alarm created before a message is still written after it.
	 */
	public void getXmlRepresentation(Element element, Document document,
			TransformerEnvironment environment) {
		for (Iterator iter = this.m_onMessageList.iterator(); iter.hasNext();) {
			BPELEventHandler.BPELOnMessage onMessage = (BPELEventHandler.BPELOnMessage) iter.next();
			element.appendChild(onMessage.getXmlRepresentation(document,
					environment));
		}

		for (Iterator iter = this.m_onAlarmList.iterator(); iter.hasNext();) {
			BPELEventHandler.BPELOnAlarm onAlarm = (BPELEventHandler.BPELOnAlarm) iter.next();
			element.appendChild(onAlarm.getXmlRepresentation(document,
					environment));
		}
	}

	public Element getXmlRepresentation(Document document,
			TransformerEnvironment environment) {
		Element eventHandlers = super.addElement(document, "eventHandlers");
		getXmlRepresentation(eventHandlers, document, environment);
		return handleXMLExtension(document, eventHandlers);
	}

	public class BPELOnAlarm extends ExtensibleElement implements
			IAsXMLRepresentable {
		private String m_Type = null;

		private String m_TypeContent = null;

		private BPELActivity m_activity = null;

		/**
		 * Registration happens here, so constructing an alarm as outer.new BPELOnAlarm() is enough
		 * to include it in the export.
		 */
		public BPELOnAlarm() {
			BPELEventHandler.this.m_onAlarmList.add(this);
		}

		public Element getXmlRepresentation(Document document,
				TransformerEnvironment environment) {
			Element onAlarm = super.addElement(document, "onAlarm");
			// The type string is used as the attribute name and the type content as its value.
			BPELHelper.setAttribute(onAlarm, getType(), getTypeContent());
			if (getActivity() != null) {
				onAlarm.appendChild(getActivity().getXmlRepresentation(
						document, environment));
			}
			return handleXMLExtension(document, onAlarm);
		}

		public String getType() {
			return this.m_Type;
		}

		public void setType(String type) {
			this.m_Type = type;
		}

		public String getTypeContent() {
			return this.m_TypeContent;
		}

		public void setTypeContent(String typeContent) {
			this.m_TypeContent = typeContent;
		}

		public BPELActivity getActivity() {
			return this.m_activity;
		}

		public void setActivity(BPELActivity activity) {
			this.m_activity = activity;
		}
	}

	public class BPELOnMessage extends ExtensibleElement implements
			IAsXMLRepresentable {
		/**
		 * Starts with an empty endpoint, so the null check during serialisation only matters after
		 * setEndPoint(null).
		 */
		private BPELEndpoint m_endPoint = new BPELEndpoint();

		private ABEBpVariable m_outputVariable = null;

		private List m_correlations = new ArrayList();

		private BPELActivity m_activity = null;

		public BPELOnMessage() {
			BPELEventHandler.this.m_onMessageList.add(this);
		}

		public Element getXmlRepresentation(Document document,
				TransformerEnvironment environment) {
			Element onMessage = super.addElement(document, "onMessage");
			if (getEndPoint() != null) {
				// The endpoint's partnerLink, portType and operation attributes go directly onto
				// onMessage rather than into a child element.
				getEndPoint().populateAttributes(onMessage, environment);
			}
			BPELHelper.setAttributeWithName(onMessage, "variable",
					getOutputVariable());
			// The correlations wrapper is written only when at least one correlation was added, so
			// no empty element appears when there are none.
			if (this.m_correlations.size() > 0) {
				Element correlations = document.createElement("correlations");

				BPELHelper.addBPELElementsList(document, correlations,
						this.m_correlations, environment);
				onMessage.appendChild(correlations);
			}
			if (getActivity() != null) {
				onMessage.appendChild(getActivity().getXmlRepresentation(
						document, environment));
			}
			return handleXMLExtension(document, onMessage);
		}

		/**
		 * Correlations keep insertion order, and duplicates are not filtered.
		 */
		public void addCorrelation(BPELCorrelation correlation) {
			this.m_correlations.add(correlation);
		}

		public BPELEndpoint getEndPoint() {
			return this.m_endPoint;
		}

		public void setEndPoint(BPELEndpoint endPoint) {
			this.m_endPoint = endPoint;
		}

		public ABEBpVariable getOutputVariable() {
			return this.m_outputVariable;
		}

		public void setOutputVariable(ABEBpVariable outputVariable) {
			this.m_outputVariable = outputVariable;
		}

		public BPELActivity getActivity() {
			return this.m_activity;
		}

		public void setActivity(BPELActivity activity) {
			this.m_activity = activity;
		}
	}
}
