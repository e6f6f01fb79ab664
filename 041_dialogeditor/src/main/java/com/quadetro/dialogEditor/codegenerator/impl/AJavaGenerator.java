package com.quadetro.dialogEditor.codegenerator.impl;

import com.quadetro.dialogEditor.codegenerator.ADEGeneratorInfo;
import com.quadetro.dialogEditor.codegenerator.IJavaGenerator;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.IContainerNode;
import com.quadetro.dialogEditor.datastructure.IDialogNode;
import com.quadetro.dialogEditor.datastructure.IPageNode;
import com.quadetro.dialogEditor.datastructure.datamodel.IBaseDataModel;
import com.quadetro.dialogEditor.xmlReaderWriter.impl.ADialogXml;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Generates the data class of a dialog: for each data model element a field with its getter and
 * setter, named after the element, and the names of the pages as constants. The class is named
 * after the dialog and written beside the dialog file.
 */
public class AJavaGenerator implements IJavaGenerator
{
    public void generate(String dialogFilePath) throws Exception
    {
        File dialogFile = new File(dialogFilePath.replace('\\', File.separatorChar));
        IDialogNode dialog;
        try (InputStream in = new FileInputStream(dialogFile))
        {
            dialog = new ADialogXml().readAForm(in);
        }
        String className = javaName(dialog.getName() == null ? "Dialog" : dialog.getName(), true) + "Data";
        File target = new File(dialogFile.getAbsoluteFile().getParentFile(), className + ".java");
        try (Writer out = new OutputStreamWriter(new java.io.FileOutputStream(target), StandardCharsets.UTF_8))
        {
            out.write(generateClass(dialog, className));
        }
        ADEGeneratorInfo.getInstance().addInfo(target.getPath());
    }

    /**
     * The source of the dialog's data class.
     */
    static String generateClass(IDialogNode dialog, String className)
    {
        StringBuilder sb = new StringBuilder();
        sb.append("/**\n * The data of the dialog ").append(dialog.getName()).append(".\n */\n");
        sb.append("public class ").append(className).append("\n{\n");
        for (IPageNode page : dialog.getPages())
        {
            sb.append("    public static final String PAGE_").append(javaName(page.getName() == null ? page.getId() : page.getName(), false).toUpperCase())
                .append(" = \"").append(page.getId()).append("\";\n");
        }
        List<IBaseDataModel> elements = new ArrayList<IBaseDataModel>();
        for (IPageNode page : dialog.getPages())
        {
            collect(page, elements);
        }
        for (IBaseDataModel element : elements)
        {
            sb.append("\n    private String m_").append(javaName(element.getName(), false)).append(";\n");
        }
        for (IBaseDataModel element : elements)
        {
            String name = javaName(element.getName(), true);
            sb.append("\n    public String get").append(name).append("()\n    {\n        return m_").append(javaName(element.getName(), false))
                .append(";\n    }\n");
            sb.append("\n    public void set").append(name).append("(String value)\n    {\n        m_").append(javaName(element.getName(), false))
                .append(" = value;\n    }\n");
        }
        sb.append("}\n");
        return sb.toString();
    }

    private static void collect(IComponentNode node, List<IBaseDataModel> elements)
    {
        if (node.getDataModel() != null)
        {
            elements.add(node.getDataModel());
        }
        if (node instanceof IContainerNode)
        {
            for (IComponentNode child : ((IContainerNode) node).getChildren())
            {
                collect(child, elements);
            }
        }
    }

    /**
     * A Java name of a text: letters and digits kept, the rest dropped, the first letter upper
     * case for a class name part and lower case otherwise.
     */
    static String javaName(String text, boolean upper)
    {
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray())
        {
            if (Character.isLetterOrDigit(c) || c == '_')
            {
                sb.append(c);
            }
        }
        if (sb.length() == 0 || !Character.isJavaIdentifierStart(sb.charAt(0)))
        {
            sb.insert(0, 'x');
        }
        sb.setCharAt(0, upper ? Character.toUpperCase(sb.charAt(0)) : Character.toLowerCase(sb.charAt(0)));
        return sb.toString();
    }
}
