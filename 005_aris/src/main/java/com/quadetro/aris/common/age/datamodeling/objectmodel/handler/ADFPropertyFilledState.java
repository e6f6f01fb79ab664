/*
 * Five filled states a mappable property node can be in.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.handler;

public enum ADFPropertyFilledState {
	FREE_AND_MAPPABLE, INDIRECT_DISABLED, PARENT_MAPPED,CHILD_MAPPED , DIRECTLY_MAPPED;	
}
