/*
 * Runs a demo frame: main installs the classic look and feel and shows an AInputTable filled from
 * a 4-by-2 value grid through ADefaultTableDefHandler. The frame also holds plain Swing tables, a
 * scroll pane with a fixed row-header column, a text area and filtered text fields. The class
 * itself is registered with the table as selection and editor handler. It keeps the last
 * selection, writes edits straight into the value objects, and answers column and value lookups
 * from the same header and m_values arrays given to the definition handler.
 */
package com.quadetro.framework.gui.table.core;

import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.plaf.classic.AClassicLookAndFeel;
import com.quadetro.framework.gui.table.core.editor.ABaseEditor;
import com.quadetro.framework.gui.table.handler.ITableEditorHandler;
import com.quadetro.framework.gui.table.handler.ITableSelectionHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;
import com.quadetro.framework.gui.table.value.implementation.ADoubleValue;
import com.quadetro.framework.gui.table.value.implementation.AListValue;
import com.quadetro.framework.gui.table.value.implementation.ALongValue;
import com.quadetro.framework.gui.table.value.implementation.AMultiLineStringValue;
import com.quadetro.framework.gui.table.value.implementation.AMultiLineValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.framework.gui.table.value.implementation.ATriStateValue;
import com.quadetro.framework.resource.ALocale;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

public class ATableControlTest implements ITableSelectionHandler, ITableEditorHandler {
    /**
     * Indexed [row][column] and filled in createDefinitionHandler; getTableValue reads it
     * directly, so a row above 3 or a column above 1 throws ArrayIndexOutOfBoundsException.
     */
    AAbstractTableValue[][] m_values = new AAbstractTableValue[4][2];
    /**
     * Holds the arrays passed to selectionChanged.
     */
    private int[] m_selectedRows;
    private int[] m_selectedColumns;

    /**
     * Both headers use the short constructor, so each tooltip is its title. Column 1 is 50 wide,
     * alphabetically sortable and not resizable; column 2 is 200 wide, not sortable and resizable.
     */
    private ADefaultColumnHeader[] header = {
            new ADefaultColumnHeader("ID1", "Spalte 1", 50, APossibleSortOrder.ALPHABETICALLY_SORTABLE, false),
            new ADefaultColumnHeader("ID2", "Spalte 2", 200, APossibleSortOrder.NOT_SORTABLE, true)};
    private AInputTable m_table;

    /**
     * Errechnet den MD5-Hashwert einer Datei
     *
     * Dabei wird in Chunks gearbeitet, damit der Speicherbedarf selbst bei sehr großen Daten
     * beschränkt bleibt
     */
    private static byte[] getMD5(String strFileName) {
        // Feeds the file to the MD5 digest in chunks of 10240 bytes while available() reports
        // bytes. A missing algorithm, a missing file or an I/O error all give a zero-length array
        // instead of an exception.
        MessageDigest md;
        byte[] data;
        try {
            md = MessageDigest.getInstance("MD5");
        }
        catch (NoSuchAlgorithmException ex) {
            return new byte[]{};
        }

        try {
            data = new byte[10240];
            FileInputStream fis = new FileInputStream(strFileName);
            while (fis.available() > 0) {
                // read returns how many bytes it filled, and only that many are passed to the
                // digest.
                md.update(data, 0, fis.read(data));
            }
            fis.close();
        }
        catch (FileNotFoundException ex) {
            return new byte[]{};
        }
        catch (IOException ex1) {
            return new byte[]{};
        }
        return md.digest();
    }

    public static void main(String[] args) {
        ATableControlTest test = new ATableControlTest();

        try {
            test.showFrame();
        }
        catch (UnsupportedLookAndFeelException ex) {
            ex.printStackTrace();
        }

    }

    private void showFrame() throws UnsupportedLookAndFeelException {
        // The look and feel is installed before any component is created, so Swing builds the
        // components with its UI delegates.
        AClassicLookAndFeel.installLookAndFeel();

        JFrame frame = new JFrame();
        frame.getContentPane().setLayout(new FlowLayout(FlowLayout.LEFT));

        frame.setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);

        // Building the handler first fills m_values before the table gets it.
        ADefaultTableDefHandler oTableDefHandler = createDefinitionHandler();
        AInputTable table = new AInputTable("TABLE1");
        m_table = table;

        table.registerHandler(oTableDefHandler);
        table.registerHandler(this);
        table.setPreferredSize(new Dimension(160, 100));
        frame.getContentPane().add(table);
        table.setMasterRow(0);
        table.getTable().setColumnSelectionAllowed(true);

        JTree tree = new JTree(new String[]{"Test1", "Test2"});
        frame.getContentPane().add(tree);
        String a = "Bert";
        // A plain JTable with six rows and two columns, set to multi-interval cell selection and
        // AUTO_RESIZE_OFF so its columns keep their widths and scroll sideways.
        JTable tab = new JTable(new String[][]{{"Bert1", "Ein Test"},
                                               {"Test", "Supertest"},
                                               {"Bert1", "Ein Test"},
                                               {"Test", "Supertest"},
                                               {"Bert1", "Ein Test"},
                                               {"Test", "Supertest"}
                                               },
                                new String[]{"Spalte 1",
                "Spalte 2"});
        JScrollPane scrollPane = new JScrollPane(tab);
        frame.getContentPane().add(scrollPane);
        tab.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        tab.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent pEvent) {
                String abc = "Bert";
            }
        });
        tab.setRowSelectionAllowed(true);
        tab.setColumnSelectionAllowed(true);
        tab.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        scrollPane.setPreferredSize(new Dimension(200, 100));

        JButton b = new JButton("Bert");
        JTable fixedTable = new JTable(new String[][]{{"Bert1"}, {"Test"}, {"Bert1"}, {"Test"}, {"Bert1"}, {"Test"}},
                new String[]{"Spalte Fest"}
                                       );
        // sc2 is the same scroll pane: fixedTable becomes its row header, so that column stays
        // visible while scrolling sideways, and its header goes into the upper-left corner.
        JScrollPane sc2 = scrollPane;
        sc2.setRowHeaderView(fixedTable);
        sc2.setCorner("UPPER_LEFT_CORNER", fixedTable.getTableHeader());
        fixedTable.getTableHeader().setReorderingAllowed(false);
        fixedTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumn column = fixedTable.getColumnModel().getColumn(0);
        // Width is the column's preferred width plus the column margin, so the row header is
        // exactly as wide as its single column.
        Dimension s = new Dimension(column.getPreferredWidth() + fixedTable.getColumnModel().getColumnMargin(), 0);
        fixedTable.setPreferredScrollableViewportSize(s);
        JButton button = new JButton("OK");
        button.addActionListener(new ActionListener() {
            // The button sets the master row of the AInputTable to 1 and then calls moveRow(true).
            public void actionPerformed(ActionEvent pEvent) {
                table.setMasterRow(1);
                table.moveRow(true);
            }
        });

        frame.getContentPane().add(button);
        JFormattedTextField fortxt = new JFormattedTextField();

        fortxt.setValue(new Integer(1000000));
        fortxt = new JFormattedTextField();
        fortxt.setValue(new Double(1000000.00001));
        fortxt.setSize(100, 20);

        JTextArea textArea = new JTextArea();
        JScrollPane scrModeless = new JScrollPane(textArea);

        scrModeless.setPreferredSize(new Dimension(100, 40));
        // The text area scrolls vertically when needed and never horizontally.
        scrModeless.setVerticalScrollBarPolicy(
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrModeless.setHorizontalScrollBarPolicy(
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        frame.getContentPane().add(scrModeless);
        textArea.setText("Sehr Langer Text\nmit Zeilenum\nbrüchen");

        JLabel label1 = new JLabel("only numerics");
        JTextField textField1 = new JTextField(10);

        frame.getContentPane().add(label1);
        frame.getContentPane().add(textField1);
        // The labels pair the false flag with numerics only and the true flag with floats.
        textField1.setDocument(new ATextFieldFilter(false));
        label1 = new JLabel("only float");
        textField1 = new JTextField(10);
        frame.getContentPane().add(label1);
        frame.getContentPane().add(textField1);
        textField1.setDocument(new ATextFieldFilter(true));
        label1 = new JLabel("only float(can be negative)");
        textField1 = new JTextField(10);
        frame.getContentPane().add(label1);
        frame.getContentPane().add(textField1);
        textField1.setDocument(new ATextFieldFilter(true));
        label1 = new JLabel("only uppercase");
        textField1 = new JTextField(10);
        frame.getContentPane().add(label1);
        frame.getContentPane().add(textField1);

        // pack sizes the frame from the preferred sizes set above before it is shown.
        frame.pack();
        frame.setVisible(true);

    }

    private ADefaultTableDefHandler createDefinitionHandler() {
        // Row 0 holds two multi-line strings, row 1 a list and a non-editable string, row 2 a
        // tri-state checkbox and a string, row 3 a double and a long. Column 1 gets order numbers
        // 2, 1 and 0 in rows 0 to 2.
        m_values[0][0] = new AMultiLineStringValue("Bert");
        m_values[0][1] = new AMultiLineStringValue("Ernie");
        ((AMultiLineValue) m_values[0][1]).setOrderNum(2);
        m_values[1][0] = new AListValue(new String[]{"Tiffy", "Heino"});
        AStringValue tmpStringv = new AStringValue("Herr von Bödefeld");

        tmpStringv.setEditable(false);
        tmpStringv.setOrderNum(1);
        m_values[1][1] = tmpStringv;

        m_values[2][0] = new ATriStateValue(new Integer(0), "Eine Checkbox");
        m_values[2][1] = new AStringValue("Herbert");
        ((AStringValue) m_values[2][1]).setOrderNum(0);

        m_values[3][0] = new ADoubleValue(new Double(2.0));
        m_values[3][1] = new ALongValue(new Integer(12));

        return new ADefaultTableDefHandler(m_values, header, 0);
    }

    /**
     * Answers from the same header array that was given to the definition handler.
     */
    public IColumnHeader getColumn(int pnCol) {
        return header[pnCol];
    }

    public int getColumnCount() {
        return header.length;
    }

    public ITableValue getTableValue(int row, int col) {
        return m_values[row][col];
    }

    /**
     * Keeps the arrays as passed in, without copying them.
     */
    public void selectionChanged(int[] pnSelectedRows, int[] pnSelectedColumns) {
        m_selectedRows = pnSelectedRows;
        m_selectedColumns = pnSelectedColumns;
    }

    /**
     * The table is asked for AUTO_RESIZE_OFF, multi-interval selection and allowed column
     * reordering.
     */
    public int getAutoResizeMode() {
        return JTable.AUTO_RESIZE_OFF;
    }

    public int getSelectionMode() {
        return ListSelectionModel.MULTIPLE_INTERVAL_SELECTION;
    }

    public boolean getReorderingAllowed() {
        return true;
    }

    public void showPopupMenu(int pnRow, int pnCol, MouseEvent pEvent) {
    }

    public void changeTableValue(ITableValue pValue, Object newValue, int pnRow, int pnCol) {
        // The new value goes straight into the value object, with no check.
        pValue.setValue(newValue);
    }

    public boolean prepareForCellEditing(ITableValue pValue, int pnRow, int pnCol) {
        // Editing is allowed for every cell.
        return true;
    }

    public void doubleClick(MouseEvent pEvent) {
    }

    public Locale getInterfaceLocale() {
        return ALocale.getInterfaceLocale(null);
    }

    /**
     * Builds a new ATextArea on each call and keeps it in a field for the key listener. On release
     * of key code 10 the text is replaced by "Enter", and if Ctrl is also down a line break is
     * appended after that, giving "Enter\r\n". getCellEditorValue returns "Bert" whatever was
     * typed.
     */
    static class MyEditor extends ABaseEditor implements TableCellEditor {
        ATextArea textArea;

        public Component getTableCellEditorComponent(JTable pTable, Object pValue,
                                                     boolean pbIsSelected, int pnRow, int pnCol) {
            textArea = new ATextArea();
            textArea.addKeyListener(new KeyAdapter() {
                public void keyReleased(KeyEvent pEvent) {
                    if (pEvent.getKeyCode() == 10) {
                        textArea.setText("Enter");
                    }
                    if (pEvent.isControlDown() && pEvent.getKeyCode() == 10) {
                        textArea.append("\r\n");
                    }
                }
            });

            return textArea;
        }

        public Object getCellEditorValue() {
            return "Bert";
        }

        /**
         * Makes the same two checks, in the same order, as the listener added in
         * getTableCellEditorComponent.
         */
        class KeyHandling extends KeyAdapter {
            public void keyReleased(KeyEvent pEvent) {
                if (pEvent.getKeyCode() == 10) {
                    textArea.setText("Enter");
                }
                if (pEvent.isControlDown() && pEvent.getKeyCode() == 10) {
                    textArea.append("\r\n");
                }
            }
        }
    }
}
