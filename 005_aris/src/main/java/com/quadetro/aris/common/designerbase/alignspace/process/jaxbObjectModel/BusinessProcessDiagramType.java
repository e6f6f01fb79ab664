/*
 * JAXB root binding for a businessProcessDiagram document, and the only class shown with
 * XmlRootElement, so it is the type JAXB reads and writes as the whole top-level element. It holds
 * five single child elements, three repeated child lists and a set of optional attributes.
 * propOrder fixes the order in which children are written, from kpiDimensions through messageFlow.
 * Single children and attributes use plain getters and setters. Each list getter creates its list
 * on first call and returns it live for in-place editing, and nothing here validates required
 * children or attribute values.
 */
package com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Both the root element and the XML type declare an explicit namespace, so the document's top
 * element must be in that namespace to unmarshal into this class.
 */
@XmlRootElement(namespace = "http://www.webmethods.com/bpm/2006/", name = "businessProcessDiagram")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "businessProcessDiagramType", namespace = "http://www.webmethods.com/bpm/2006/", propOrder = {
    "kpiDimensions",
    "systemKPIs",
    "logicalDataItem",
    "timeout",
    "pool",
    "documentation",
    "qualityOfService",
    "messageFlow"
})
public class BusinessProcessDiagramType {

    // required=true marks these children as mandatory in the binding, yet the fields can still be
    // null after unmarshalling a document that leaves them out.
    @XmlElement(required = true)
    protected KpiDimensionsType kpiDimensions;
    @XmlElement(required = true)
    protected SystemKPIsType systemKPIs;
    // Repeated children have no XmlElement annotation, so under field access they bind to elements
    // named after the field, such as logicalDataItem. The list holds one entry per occurrence, in
    // document order.
    protected List<LogicalDataItemType> logicalDataItem;
    @XmlElement(required = true)
    protected TimeoutType timeout;
    protected List<PoolType> pool;
    @XmlElement(required = true)
    protected DocumentationType documentation;
    @XmlElement(required = true)
    protected QualityOfServiceType qualityOfService;
    protected List<MessageFlowType> messageFlow;
    // Byte attributes such as build accept only -128 to 127, so a value like 200 cannot be held.
    @XmlAttribute
    protected Byte build;
    @XmlAttribute
    protected Byte canvasPool;
    @XmlAttribute
    protected String creator;
    @XmlAttribute
    protected String description;
    @XmlAttribute
    protected String focalRole;
    @XmlAttribute
    protected String name;
    @XmlAttribute
    protected String processCategory;
    @XmlAttribute
    protected String rnSync;
    @XmlAttribute
    protected Byte runtimeVersion;
    // version is a Float so that a value such as 1.5 keeps its fraction.
    @XmlAttribute
    protected Float version;

    public KpiDimensionsType getKpiDimensions() {
        return kpiDimensions;
    }
    public void setKpiDimensions(KpiDimensionsType value) {
        this.kpiDimensions = value;
    }
    public SystemKPIsType getSystemKPIs() {
        return systemKPIs;
    }
    public void setSystemKPIs(SystemKPIsType value) {
        this.systemKPIs = value;
    }

    // Creates the list lazily so callers never see null. The returned list is the stored one, so
    // adding to it changes what gets marshalled.
    public List<LogicalDataItemType> getLogicalDataItem() {
        if (logicalDataItem == null) {
            logicalDataItem = new ArrayList<>();
        }
        return this.logicalDataItem;
    }

    public TimeoutType getTimeout() {
        return timeout;
    }
    public void setTimeout(TimeoutType value) {
        this.timeout = value;
    }
    public List<PoolType> getPool() {
        if (pool == null) {
            pool = new ArrayList<>();
        }
        return this.pool;
    }
    public DocumentationType getDocumentation() {
        return documentation;
    }
    public void setDocumentation(DocumentationType value) {
        this.documentation = value;
    }
    public QualityOfServiceType getQualityOfService() {
        return qualityOfService;
    }
    public void setQualityOfService(QualityOfServiceType value) {
        this.qualityOfService = value;
    }
    public List<MessageFlowType> getMessageFlow() {
        if (messageFlow == null) {
            messageFlow = new ArrayList<>();
        }
        return this.messageFlow;
    }
    public Byte getBuild() {
        return build;
    }
    public void setBuild(Byte value) {
        this.build = value;
    }

    public Byte getCanvasPool() {
        return canvasPool;
    }
    public void setCanvasPool(Byte value) {
        this.canvasPool = value;
    }
    public String getCreator() {
        return creator;
    }
    public void setCreator(String value) {
        this.creator = value;
    }
    public String getDescription() {
        return description;
    }
    public void setDescription(String value) {
        this.description = value;
    }
    public String getFocalRole() {
        return focalRole;
    }
    public void setFocalRole(String value) {
        this.focalRole = value;
    }
    public String getName() {
        return name;
    }
    public void setName(String value) {
        this.name = value;
    }
    public String getProcessCategory() {
        return processCategory;
    }
    public void setProcessCategory(String value) {
        this.processCategory = value;
    }
    public String getRnSync() {
        return rnSync;
    }
    public void setRnSync(String value) {
        this.rnSync = value;
    }
    public Byte getRuntimeVersion() {
        return runtimeVersion;
    }
    public void setRuntimeVersion(Byte value) {
        this.runtimeVersion = value;
    }
    public Float getVersion() {
        return version;
    }
    public void setVersion(Float value) {
        this.version = value;
    }

}
