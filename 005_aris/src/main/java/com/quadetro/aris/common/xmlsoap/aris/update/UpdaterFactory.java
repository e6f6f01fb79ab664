/*
 * Chooses the UpdaterBase subclass that copies a BPEL element's data onto an ARIS node or edge.
 * For nodes, the element's runtime type is tested against a fixed sequence of checks and the first
 * match decides. The process and scope checks also require a specific definition type number on
 * the node. Edges always get DefaultUpdater.
 */
package com.quadetro.aris.common.xmlsoap.aris.update;

import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelEdge;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivity;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelAssign;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCatch;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCompensate;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCopy;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelationSet;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelElement;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelExtension;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelInvoke;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelOnAlarm;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelOnMessage;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelPartner;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelPartnerLink;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelPick;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelProcess;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelReceive;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelReply;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelScope;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelThrow;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelVariable;

public final class UpdaterFactory {
    private UpdaterFactory() {
    }

    public static UpdaterBase getUpdater(IBpelGraphNavigation navigation, final IArisBpelNode node,
                                         final BpelElement bpelElement) {
        // A BpelProcess gets the process updater only on a node whose definition type is 1020, the
        // number TypeMapping maps BpelProcess to. On any other node, such as one typed 1021, it
        // falls through to the later checks.
        if (bpelElement instanceof BpelProcess
                && node.getDefinition().getType() == 1020) {
            return new BpelProcessElementUpdater(navigation, node, (BpelProcess) bpelElement);
        }

        // The same rule applies to scopes: only definition type 1025, the number TypeMapping keeps
        // for BpelScope, selects BpelScopeUpdater.
        if (bpelElement instanceof BpelScope && node.getDefinition().getType() == 1025) {
            return new BpelScopeUpdater(navigation,node, (BpelScope) bpelElement);
        }

        if (bpelElement instanceof BpelReply) {
            return new BpelReplyUpdater(navigation,node,(BpelReply) bpelElement);
        }

        if (bpelElement instanceof BpelReceive) {
            return new BpelReceiveUpdater(navigation,node, (BpelReceive) bpelElement);
        }

        // Copy is tested before assign, and every specific type before BpelActivity, because the
        // first instanceof that matches wins. Moving a more general check higher would hide the
        // more specific updaters below it for any element that is an instance of both types.
        if (bpelElement instanceof BpelCopy) {
            return new BpelCopyUpdater(navigation, node, (BpelCopy) bpelElement);
        }

        if (bpelElement instanceof BpelAssign) {
            return new BpelAssignUpdater(navigation, node, (BpelAssign) bpelElement);
        }

        if (bpelElement instanceof BpelOnAlarm) {
            return new BpelOnAlarmUpdater(navigation, node, (BpelOnAlarm) bpelElement);
        }

        if (bpelElement instanceof BpelOnMessage) {
            return new BpelOnMessageUpdater(navigation, node, (BpelOnMessage) bpelElement);
        }

        if (bpelElement instanceof BpelCatch) {
            return new BpelCatchUpdater(navigation ,node,(BpelCatch)bpelElement);
        }

        if (bpelElement instanceof BpelPartner) {
            return new BpelPartnerUpdater(navigation,node,(BpelPartner)bpelElement);
        }

        if (bpelElement instanceof BpelCorrelationSet) {
            return new BpelCorrelationSetUpdater(navigation,node,(BpelCorrelationSet)bpelElement);
        }

        if (bpelElement instanceof BpelPartnerLink) {
            return new BpelPartnerLinkUpdater(navigation, node,(BpelPartnerLink)bpelElement);
        }

        if (bpelElement instanceof BpelInvoke) {
            return new BpelInvokeUpdater(navigation, node, (BpelInvoke)bpelElement);
        }

        if (bpelElement instanceof BpelExtension) {
            return new BpelExtensionUpdater(navigation, node, (BpelExtension) bpelElement);
        }

        if (bpelElement instanceof BpelVariable) {
            return new BpelVariableUpdater(navigation, node, (BpelVariable) bpelElement);
        }

        if (bpelElement instanceof BpelPick) {
            return new BpelPickUpdater(navigation, node, (BpelPick) bpelElement);
        }

        if (bpelElement instanceof BpelThrow) {
            return new BpelThrowUpdater(navigation, node, (BpelThrow) bpelElement);
        }

        if (bpelElement instanceof BpelCompensate) {
            return new BpelCompensateUpdater(navigation, node, (BpelCompensate) bpelElement);
        }

        // Catches any activity that none of the checks above matched.
        if (bpelElement instanceof BpelActivity) {
            return new BpelActivityUpdater(navigation, node, (BpelActivity) bpelElement);
        }

        // Fallback for every remaining element, including null, since instanceof is false for null
        // and the definition-type tests are then never evaluated.
        return new DefaultUpdater(navigation, node, bpelElement);
    }

    /**
     * Edges get no type-specific handling: every edge uses DefaultUpdater, whatever its BPEL
     * element.
     */
    public static UpdaterBase getUpdater(IBpelGraphNavigation navigation, final IArisBpelEdge edge,
                                         final BpelElement bpelElement) {

        return new DefaultUpdater(navigation, edge, bpelElement);
    }
}
