/*
 * Supplies header sizes and a minimum container size for layout.
 */
package com.quadetro.aris.common.designerbase.containerhandlling;

public interface ISizeProvider {
	
	int getHeaderSizeLeft();
	int getHeaderSizeTop();
	
	int getMinContainerNodeSize();
	

}
