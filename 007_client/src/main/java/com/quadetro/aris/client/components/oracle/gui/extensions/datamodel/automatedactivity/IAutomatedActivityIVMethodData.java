/*
 * Connection descriptors the implementation-view handler follows from an automated activity
 * occurrence to its partner link, its outputs and its inputs. The partner link descriptor's target
 * symbol is read directly, both for the lookup and for matching the service.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.automatedactivity;

import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.ICxnInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.ICxnInfoImpl;

public interface IAutomatedActivityIVMethodData extends IAutomatedActivityMethodData
{
    // -1 stands for any type
    ICxnInfo BPEL_AA_TO_PL_CXN = new ICxnInfoImpl(-1, -1, 598, -1, 1039, true);
    ICxnInfo BPEL_AA_TO_OUTPUT_CXN= new ICxnInfoImpl(-1, -1, 605, -1, -1, true);
    ICxnInfo BPEL_AA_TO_INPUT_CXN = new ICxnInfoImpl(-1, -1, 604, -1, -1, true);
 }
