package com.quadetro.aris.client.components.converter.dma;

public interface IRestoreConfig extends IConverterProgress {

	/**
	 * @return mapping list of source and target db user-ids, if any
	 */
	public AValuePairInt[] getUserDefinedMappingTable();
}
