/*
 * Maps the join element used by GatewayStepType: a required timeout, then a joinExpression in
 * propOrder sequence, with joinType and suppressJoinFailure attributes.
 */
package com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "joinType", propOrder = {"timeout", "joinExpression"})
public class JoinType {

    // required affects only the derived schema; a null timeout is omitted on marshal rather than
    // rejected.
    @XmlElement(required = true)
    protected TimeoutType timeout;
    @XmlElement(required = true)
    protected JoinExpressionType joinExpression;
    // Both attributes stay raw strings, so text such as "yes" or "true" passes through unparsed
    // and unchecked.
    @XmlAttribute
    protected String joinType;
    @XmlAttribute
    protected String suppressJoinFailure;

    public TimeoutType getTimeout() {
        return timeout;
    }

    public void setTimeout(TimeoutType value) {
        this.timeout = value;
    }

    public JoinExpressionType getJoinExpression() {
        return joinExpression;
    }

    public void setJoinExpression(JoinExpressionType value) {
        this.joinExpression = value;
    }

    public String getJoinType() {
        return joinType;
    }

    public void setJoinType(String value) {
        this.joinType = value;
    }

    public String getSuppressJoinFailure() {
        return suppressJoinFailure;
    }

    public void setSuppressJoinFailure(String value) {
        this.suppressJoinFailure = value;
    }

}
