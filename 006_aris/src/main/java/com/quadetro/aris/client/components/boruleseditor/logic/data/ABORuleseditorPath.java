package com.quadetro.aris.client.components.boruleseditor.logic.data;

import java.util.ArrayList;

/**
 * Resolves a path expression against a node tree once, at construction, and keeps the resulting
 * node data in order.
 */
public class ABORuleseditorPath {

	// Die Ziehlpfade
	private ArrayList<ABORuleseditorNodeData> m_Elements;

	// Die Groesse der gesamten Elemente
	private int m_Size;

	// Die Position im Nodebartype 
	private int m_PosX;
	private int m_PosY;

	public ABORuleseditorPath(String name, ABORuleseditorNodeElement currentnode, int xpos, int ypos) {
		// Alle Pfadelemente erstellen
		setElements(new ArrayList<ABORuleseditorNodeData>());
		
		m_PosX = xpos;
		m_PosY = ypos;

		// Alle Elemente des LogiKnotens holen
		setElements(getElementByPathFromElement(getPath(name), currentnode.getRootElement(), currentnode)); 
		// The size is taken once here; getSize keeps this count, while size reads the list each
		// time.
		setSize(getElements().size()); 
	}

	public void printElements() {	 
	}

	/**
	 * Diese Funktion zerlegt den Pfadnamen und liefert ihn zerlegt
	 *
	 * @param name : Der Pfadname
	 * @return String[] : Der zerlegte Pfad
	 */
	private String[] getPath(String name) {
		// With $...$ parts, odd split indices are literal segments kept whole even if they hold
		// "/", and even indices are split on "/" with empty parts dropped. Example: "a/$x/y$/b"
		// gives ["a", "x/y", "b"].
		if(name.matches(".*\\$[^\\$]*\\$.*")) {
			String tempstring[] = name.split("\\$");
			ArrayList tempstring2 = new ArrayList();
			for(int i = 0; i < tempstring.length; i++) {
				if(i%2 == 0) {
					String tempstring3[] = tempstring[i].split("/");
					for(int k = 0; k < tempstring3.length; k++) {
						if(!(tempstring3[k].equals(""))) {
							tempstring2.add(tempstring3[k]);
						}
					}
				}
				if(!(i%2 == 0)) {
					tempstring2.add(tempstring[i]);
				}
			}
			return (String[])tempstring2.toArray(new String[tempstring2.size()]);
		}
		else {
			// Everything from the first "[" or "]" on is ignored. A leading "/" leaves an empty
			// first part, which is removed: "/A/B[1]" gives ["A", "B"].
			String path[] = name.split("[\\[\\]]")[0].split("/");
			if(path.length > 0 && path[0].equals("")) {
				path = cutFirst(path);
			}
			return path;
		}
	}

	/**
	 * Diese Funktion liefert zu einem Pfad aus einem gegebenen ADVNode den Knoten
	 *
	 * @param path : Der Pfad
	 * @param parent : Der Elternknoten
	 * @param rootelement : Der aktuelle Kontextknoten
	 * @return ArrayList<ABO RulseNodeData > : Der Elementnamen
	 */
	private ArrayList<ABORuleseditorNodeData> getElementByPathFromElement(String[] path, ABORuleseditorNodeElement parent, ABORuleseditorNodeElement rootelement) {
		// Each call consumes one segment from the front of the path; an empty path yields the
		// current parent's name.
		ArrayList<ABORuleseditorNodeData> data = new ArrayList<ABORuleseditorNodeData>();
		if(path.length == 0) {
			data.add(parent.getName());
			return data;
		}
		else {
			// "." restarts from the context node, not from the current parent.
			if(path[0].matches("\\.")) {
				data.addAll(getElementByPathFromElement(cutFirst(path), rootelement, rootelement));
				return data;	
			}
			else {
				// ".." continues from the context node's parent, whatever parent the walk has
				// reached.
				if(path[0].matches("\\.\\.")) {
					data.addAll(getElementByPathFromElement(cutFirst(path), rootelement.getParentNode(), rootelement));
					return data;	
				}
				else {
					if(path[0].matches("@table\\([^\\)]*\\)")) {
						// Zahl zwischen den Klammern
						int propertysize = 7;
						// 7 is the length of "@table(", so the substring is the text inside the
						// brackets. The first value there is the column, the second the row.
						String curpath = path[0].substring(propertysize, path[0].length() - 1);

						// Ueber das Komma trennen
						String[] currentpath = curpath.split(",");

						data.addAll(getTableData(currentpath[0], currentpath[1], parent));
						return data;
					}
					else {
					if(path[0].matches("@contexttable\\([^\\)]*\\)")) {
						// Zahl zwischen den Klammern
						int propertysize = 14;
						// 14 is the length of "@contexttable(". Here the first value is the row
						// and the second the column, the reverse of @table.
						String curpath = path[0].substring(propertysize, path[0].length() - 1);

						// Ueber das Komma trennen
						String[] currentpath = curpath.split(",");
					
						// Die xpos position ersetzen 
						for(int i=0; i < currentpath.length; i++)
						{
							if(currentpath[i].equals("xpos"))
								currentpath[i] = m_PosX + "";
							if(currentpath[i].equals("ypos"))
								currentpath[i] = m_PosY + "";
						}
						
						ArrayList names = getTableData(currentpath[1], currentpath[0], rootelement);
						
						// Der neue Pfad
						path[0] = ((ABORuleseditorNodeData)names.get(0)).getValue();

						// The segment is overwritten in place and not cut, so the table value is
						// matched as a child name on the next call.
						data.addAll(getElementByPathFromElement(path, parent, rootelement));
						return data;
					}
					else
					{
					if(path[0].matches("@parent\\([^\\)]*\\)")) {
	        	         // Zahl zwischen den Klammern
	        	         int propertysize = 8;
	        	         // 8 is the length of "@parent("; the text inside must parse as an integer
	        	         // or a NumberFormatException is thrown.
	        	         String curpath = path[0].substring(propertysize, path[0].length() - 1);

	        	         // Anzahl der Ebenen nach oben
	        	         int currentpath = new Integer(curpath);

	        	         // So viele mal hochgehen
	        	         ABORuleseditorNodeElement tempparent = rootelement;
	        	         // Counts levels up from the context node. "@parent(2)" takes the name of
	        	         // its grandparent; 0 takes its own name.
	        	         while(currentpath > 0)
	        	         {
	        	          tempparent = tempparent.getParentNode();
	        	          currentpath--;
	        	         }
	        	         
	        	         // Der neue Pfad
	        	         path[0] = tempparent.getName().getValue();

	        	         data.addAll(getElementByPathFromElement(path,parent, rootelement));
	        	         return data;
	        	        }
	        	        else
	        	        {	 
						// "*" merges the results of every child in child order.
						if(path[0].equals("*")) {
							for(int i = 0; i < parent.getChildCount(); i++) {
								ABORuleseditorNodeElement tempparent = (ABORuleseditorNodeElement)parent.getChildAt(i);
								data.addAll(getElementByPathFromElement(cutFirst(path),tempparent, rootelement));
							}
							return data;	
						}
						else {
							// Only the first child with a matching name is followed. Later
							// children with the same name are ignored.
							for(int i = 0; i < parent.getChildCount(); i++) {
								ABORuleseditorNodeElement tempparent = (ABORuleseditorNodeElement)parent.getChildAt(i);
								if(tempparent.getName().getValue().equals(path[0])  ) {
									return getElementByPathFromElement(cutFirst(path),tempparent, rootelement);
								}
							}

							// Kein passendes Kind gefunden
							return new ArrayList<ABORuleseditorNodeData>(); 
						}
						}
						}}
				}
			}
		}
	}

	/**
	 * Diese Funktion liefert Elemente aus einer bestimmten Datentabelle
	 *
	 * @param column : Die Tabellenspalte
	 * @param row : Die Tabellenreihe
	 * @param rootelement : Der aktuelle Tabellenknoten
	 * @return ArrayList : Die Tabelleninhalt
	 */
	private ArrayList<ABORuleseditorNodeData> getTableData( String column, String row, ABORuleseditorNodeElement rootelement) {
		ArrayList<ABORuleseditorNodeData> newpath = new ArrayList<ABORuleseditorNodeData>();
	
		int length = rootelement.getTable().getColumnCount();
		int height = rootelement.getTable().getRowCount();

		if(column.equals("*") && row.equals("*")) {
			for(int h = 0; h < length; h++) {
				// Wildcard rows start at row 1, so row 0 is only read when named explicitly.
				for(int i = 1; i < height; i++) {
					newpath.add(((ABORuleseditorTableTuple)rootelement.getTable().getValueAt(i, h)).getValue());
				}
			}
			return newpath;
		}

		if(row.equals("*")) {
			// Non-wildcard indices must be integers, or a NumberFormatException is thrown.
			int h = new Integer(column);
			for(int i = 1; i < height; i++) {
				newpath.add(((ABORuleseditorTableTuple)rootelement.getTable().getValueAt(i, h)).getValue());
			}
			return newpath;
		}

		if(column.equals("*")) {
			int i = new Integer(row);
			for(int h = 0; h < length ;h++) {
				newpath.add(((ABORuleseditorTableTuple)rootelement.getTable().getValueAt(i, h)).getValue());
			}
			return newpath;
		}
		else {
			int i = new Integer(row);
			int h = new Integer(column);
			newpath.add(((ABORuleseditorTableTuple)rootelement.getTable().getValueAt(i, h)).getValue());
		}
		
		return newpath;
	}

	/**
	 * Diese Funktion schneidet das erste Elelement ab
	 *
	 * @param in : Das Array
	 * @return String[] : Das neue array
	 */
	private String[] cutFirst(String[] in) {
		// Always returns a new array and leaves the input unchanged; a one-element or empty input
		// gives an empty array.
		if(in.length > 1) {
			String[] out = new String[in.length - 1];

			for(int i = 1; i < in.length; i++) {
				out[i - 1] = in[i];
			}
			return out;
		}
		else {
			return new String[0];
		}
	}

	/**
	 * Diese Funktion prueft ob der gesuchte Pfad enthalten ist
	 *
	 * @param searchstr : Der zu ueberpruefende Element 
	 * @return boolean : True / False
	 */
	public boolean contains(ABORuleseditorNodeData searchstr) {
		// Checks against the count taken at construction, using equals on the node data.
		for(int i = 0; i < getSize(); i++) {
			if((getElement(i).equals(searchstr))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Diese Funktion liefert das Elemmente der Position Postition
	 *
	 * @param position : Der Index des Elements
	 * @return ABO RulseNode Data: Der Name des Elements
	 */
	public ABORuleseditorNodeData getElement(int position) {
		return(ABORuleseditorNodeData) getElements().get(position);
	}

	/**
	 * Diese Funktion liefert die Größe des Elementes
	 *
	 * @return int : Die Größe des Elementes
	 */
	public int size() {
		return getElements().size();
	}

	/**
	 * Diese Funktion liefert den Elementnamen des Elementes
	 *
	 * @return ArrayList : Der Elemntname
	 */
	public ArrayList getElements() {
		return m_Elements;
	}

	/**
	 * Diese Funktion setzt den Elementnamens
	 *
	 * @param m_Elements : Der Name
	 */
	private void setElements(ArrayList<ABORuleseditorNodeData> m_Elements) {
		this.m_Elements = m_Elements;
	}

	/**
	 * Diese Funktion liefert die Größe des Elemntes
	 *
	 * @return int : Die Größe
	 */
	public int getSize() {
		return m_Size;
	}

	/**
	 * Diese Funktion setzt die Größe des Elementes
	 *
	 * @param m_Size : Die Größ des Elemntnamens
	 */
	private void setSize(int m_Size) {
		this.m_Size = m_Size;
	}
}
