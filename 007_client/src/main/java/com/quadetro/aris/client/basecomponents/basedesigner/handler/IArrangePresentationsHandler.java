package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.common.basedesigner.enumerations.Alignment;
import com.quadetro.aris.common.basedesigner.enumerations.Arrange;
import com.quadetro.aris.common.basedesigner.enumerations.Distribution;

/**
 * Each document can have an IArrangePresentationsHandler handler.<br/>
 * It gets notified before and after an arrangement takes place.<br/>
 * And it can be used to adapt arrangement outcome to some document specific needs.
 *<p/>
 * Service name: {@value #NAME}
 */
public interface IArrangePresentationsHandler 
    extends IExtensionComponentHandler
{
    /**
     * Service name
     */
    static final String NAME = "IArrangePresentationsHandler";

    /**
     * Called before aligning starts.
     *
     * @param aAlignment  the alignment to be performed.
     */
    void beforeAlign(Alignment aAlignment);

    /**
     * Called after aligning ends.
     *
     * @param aAlignment  the alignment that was performed.
     */
    void afterAlign(Alignment aAlignment);

    /**
     * Called before distribution starts.
     *
     * @param aDistribution  the distribution to be performed.
     */
    void beforeDistribute(Distribution aDistribution);

    /**
     * Called after distribution ends.
     *
     * @param aDistribution  the distribution that was performed.
     */
    void afterDistribute(Distribution aDistribution);

    /**
     * Called before arrangement starts.
     *
     * @param aArrange  the arrangement to be performed.
     */
    void beforeArrange(Arrange aArrange);

    /**
     * Called after arrangement ends.
     *
     * @param aArrange  the arrangement that was performed.
     */
    void afterArrange(Arrange aArrange);
}
