/*
 * Marker type that ties the publisher drawing types to IArisModel and adds no members of its own.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing;

import com.quadetro.aris.common.arisobjects.IArisModel;

public interface IBPArisModel extends IArisModel {

}
