package com.quadetro.aris.client.serverproxy.xmlexportimport;

/** Datentyp zum Abfragen exportierter ArisItems */
public interface IItemKindCounter
{
	/** ItemKind Id */
	int getItemKind();
	/** Anzahl Elemente der XML-Export-Datei */
	int getItemCount();
}
