package com.quadetro.aris.client.container.data;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Hilfsklasse zum Konvertieren einer Komponentenkonfiguration in das XML-Format
 * mit components und gui-patterns
 */
public class AComponentConfigFileMapper {

    private static int currentComponentNumber = 1;
    private static int currentUnknownModuleNumber = 1000;
    private static HashMap<String, Integer> componentIds = new HashMap<>();
    private static HashMap<String, String> oldIdsForLayoutDesigner = new HashMap<>();
    private static HashMap<String, String> oldIdsForLayoutArchitect = new HashMap<>();
    private static FileWriter fileWriter;

    // liest die Zuordnung idref -> layout aus einer Datei ein
    private void loadLayout(String filename, HashMap<String, String> hashmap) {
        try {
            FileReader fileReader = new FileReader(filename);
            BufferedReader bufferedReader = new BufferedReader(fileReader);
            String line = "";

            while((line = bufferedReader.readLine()) != null) {
                line = line.trim();

                if(line.indexOf("idref=\"") > -1) {

                    int i_from = line.indexOf("idref=\"") + 7;
                    String oldLayoutIDold = line.substring(i_from, line.indexOf("\"", i_from));

                    i_from = line.indexOf("layout=\"") + 8;
                    String oldLayoutID = line.substring(i_from, line.indexOf("\"", i_from));

                    hashmap.put(oldLayoutIDold, oldLayoutID);

                }

            }

            bufferedReader.close();
            fileReader.close();

        } catch(Exception _ex) {
            _ex.printStackTrace();
        }

    }

    private AComponentConfigFileMapper(String inputFile) throws Exception {
        final String INPUT_FILE = inputFile;
        final String OUTPUT_FILE = "c:\\component_created.cfg";

        fileWriter = new FileWriter(OUTPUT_FILE);

        // Datei in Liste einlesen
        ArrayList<String> list = getLines(INPUT_FILE);

        // IDs von Dummy-Dateien ermitteln
        loadLayout("c:\\dummy_architect.dat", oldIdsForLayoutArchitect);
        loadLayout("c:\\dummy_designer.dat", oldIdsForLayoutDesigner);

        // document in output schreiben
        createFrameIn();

        // version-Tag herausschreiben
        extractVersion(list);

        // components ausschreiben
        extractComponents(list);

        // guipatterns / modules / ... ausschreiben
        extractGuiPatterns(list);

        // document in output schreiben
        createFrameOut();

        fileWriter.close();
    }

    private int getComponentId(String s) {
        Integer i = componentIds.get(s);
        if(i == null) {
            i = new Integer(AComponentConfigFileMapper.currentComponentNumber);
            AComponentConfigFileMapper.componentIds.put(s, i);
            ++AComponentConfigFileMapper.currentComponentNumber;
        }
        return i.intValue();
    }

    private void createFrameIn() {
        write("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>");

        write("");
        write("<document>");
        write("");
    }

    private void createFrameOut() {
        write("</document>");
    }

    private void extractVersion(ArrayList<String> list) {
        for(int i = 0; i < list.size(); i++) {
            String line = list.get(i);
            String lcLine = line.trim().toLowerCase();

            if(lcLine.startsWith("<version file=")) {
                write("    " + line.trim());
                write("");

                break;
            }

        }

    }

    private void extractComponents(ArrayList<String> list) {
        write("    <components>");

        HashMap<Integer, String> hashmap = new HashMap<>();

        for(int i = 0; i < list.size(); i++) {
            String line = list.get(i);
            String lcLine = line.trim().toLowerCase();

            if(lcLine.startsWith("<component id=") || lcLine.startsWith("<subcomponent id=")) {

                int i_from = line.indexOf("classpath=\"") + 11;
                String sClasspath = line.substring(i_from, line.indexOf("\"", i_from));
                int id = getComponentId(sClasspath);

                line = line.substring(0, line.indexOf("id=\"") + 4) + id + line.substring(line.indexOf("\" "));

                hashmap.put(id, line);
            }

        }

        ArrayList<Integer> liste = new ArrayList<>();
        for(Object key : hashmap.keySet()) {
            liste.add((Integer)key);
        }
        Collections.sort(liste);

        for(int i = 0; i < liste.size(); i++) {

            String line = hashmap.get(liste.get(i));
            line = line.replaceAll("subcomponent", "component");
            line = line.replaceAll("></component>", " helpset=\"" + getHelpset(line) + "\" />");

            write("        " + line.trim());
        }

        write("    </components>");
        write("");

    }

    // liefert zu jeder ID der Eingabedatei den classpath, damit ihr
    // eine neue ID zugeordnet werden kann
    private HashMap<Integer, String> extractComponentsForGuipattern(ArrayList<String> list) {
        HashMap<Integer, String> hashmap = new HashMap<>();

        for(int i = 0; i < list.size(); i++) {
            String line = list.get(i);
            String lcLine = line.trim().toLowerCase();

            if(lcLine.startsWith("<component id=") || lcLine.startsWith("<subcomponent id=")) {

                int i_from = line.indexOf("classpath=\"") + 11;
                String sClasspath = line.substring(i_from, line.indexOf("\"", i_from));

                i_from = line.indexOf("id=\"") + 4;
                int id = Integer.parseInt(line.substring(i_from, line.indexOf("\"", i_from)));

                hashmap.put(id, sClasspath);
            }

        }

        return hashmap;
    }

    private void write(String s) {
        try {

            System.out.println(s);

            fileWriter.write(s + "\n");
            fileWriter.flush();
        } catch(IOException _ex) {
            _ex.printStackTrace();
        }
    }

    /**
     * Liefert den Dateinamen des Icons zu einem Modul
     * @param line komplette Modul-Zeile
     * @param b true = groß, false = klein
     * @return Dateiname des Icons, leer falls kein Modul erkannt wird
     */
    private String getIconName(String line, boolean b) {

        if(line.toLowerCase().contains("administration")) {
            if(b) {
                return "modul_administration.png";
            } else {
                return "modul_administration_klein.png";
            }
        }

        if(line.toLowerCase().contains("designer")) {
            if(b) {
                return "modul_designer.png";
            } else {
                return "modul_designer_klein.png";
            }
        }

        if(line.toLowerCase().contains("explorer")) {
            if(b) {
                return "modul_explorer.png";
            } else {
                return "modul_explorer_klein.png";
            }
        }

        if(line.toLowerCase().contains("home")) {
            if(b) {
                return "modul_home.png";
            } else {
                return "modul_home_klein.png";
            }
        }

        if(line.toLowerCase().contains("matrixeditor")) {
            if(b) {
                return "modul_matrixeditor.png";
            } else {
                return "modul_matrixeditor_klein.png";
            }
        }

        if(line.toLowerCase().contains("scripteditor")) {
            if(b) {
                return "modul_scripteditor.png";
            } else {
                return "modul_scripteditor_klein.png";
            }
        }

        if(line.toLowerCase().contains("simulation")) {
            if(b) {
                return "module_simulation.png";
            } else {
                return "module_simulation_small.png";
            }
        }

        return "";

    }

    private static final String getSplashScreen(String line) {

        String tmp = line.toLowerCase();

        if(tmp.indexOf("\"Architect\"".toLowerCase()) > -1) {
            return "standard.architectprogressbg.gif";
        }

        if(tmp.indexOf("\"ArchitectmySAP\"".toLowerCase()) > -1) {
            return "standard.architectsapprogressbg.gif";
        }

        if(tmp.indexOf("\"Designer\"".toLowerCase()) > -1) {
            return "standard.designerprogressbg.gif";
        }

        if(tmp.indexOf("\"DesignermySAP\"".toLowerCase()) > -1) {
            return "standard.designersapprogressbg.gif";
        }

        if(tmp.indexOf("\"UMLDesigner\"".toLowerCase()) > -1) {
            return "standard.umlprogressbg.gif";
        }

        if(tmp.indexOf("\"BO\"".toLowerCase()) > -1) {
            return "standard.pcaprogressbg.gif";
        }

        if(tmp.indexOf("\"SMARTINPUT\"".toLowerCase()) > -1) {
            return "standard.smartprogressbg.gif";
        }

        if(tmp.indexOf("\"ChangeManagement\"".toLowerCase()) > -1) {
            return "standard.designerprogressbg.gif";
        }

        if(tmp.indexOf("\"Symboleditor\"".toLowerCase()) > -1) {
            return "standard.symboleditorprogressbg.gif";
        }

        if(tmp.indexOf("\"SiteAdmin\"".toLowerCase()) > -1) {
            return "standard.siteadminprogressbg.gif";
        }

        if(tmp.indexOf("\"Converter\"".toLowerCase()) > -1) {
            return "standard.converterprogressbg.gif";
        }

        if(tmp.indexOf("\"SOADesigner\"".toLowerCase()) > -1) {
            return "standard.soaprogressbg.gif";
        }

        if(tmp.indexOf("\"SOAArchitect\"".toLowerCase()) > -1) {
            return "standard.soaarchitectprogressbg.gif";
        }

        if(tmp.indexOf("\"ITDesigner\"".toLowerCase()) > -1) {
            return "standard.itdesignerprogressbg.gif";
        }

        if(tmp.indexOf("\"ITArchitect\"".toLowerCase()) > -1) {
            return "standard.itarchitectprogressbg.gif";
        }

        return "";

    }

    private static final String getGuiPatternID(String line) {

        String tmp = line.toLowerCase();

        if(tmp.indexOf("\"Architect\"".toLowerCase()) > -1) {
            return "Architect".toUpperCase();
        }

        if(tmp.indexOf("\"ArchitectmySAP\"".toLowerCase()) > -1) {

            return "ArchitectmySAP".toUpperCase();
        }

        if(tmp.indexOf("\"Designer\"".toLowerCase()) > -1) {
            return "Designer".toUpperCase();
        }

        if(tmp.indexOf("\"DesignermySAP\"".toLowerCase()) > -1) {

            return "DesignermySAP".toUpperCase();
        }

        if(tmp.indexOf("\"UMLDesigner\"".toLowerCase()) > -1) {

            return "UMLDesigner".toUpperCase();
        }

        if(tmp.indexOf("\"BO\"".toLowerCase()) > -1) {

            return "BO".toUpperCase();
        }

        if(tmp.indexOf("\"SMARTINPUT\"".toLowerCase()) > -1) {

            return "SMARTINPUT".toUpperCase();
        }

        if(tmp.indexOf("\"ChangeManagement\"".toLowerCase()) > -1) {

            return "ChangeManagement".toUpperCase();
        }

        if(tmp.indexOf("\"Symboleditor\"".toLowerCase()) > -1) {

            return "Symboleditor".toUpperCase();
        }

        if(tmp.indexOf("\"SiteAdmin\"".toLowerCase()) > -1) {

            return "SiteAdmin".toUpperCase();
        }

        if(tmp.indexOf("\"Converter\"".toLowerCase()) > -1) {

            return "Converter".toUpperCase();
        }

        if(tmp.indexOf("\"SOADesigner\"".toLowerCase()) > -1) {

            return "SOADesigner".toUpperCase();
        }

        if(tmp.indexOf("\"SOAArchitect\"".toLowerCase()) > -1) {

            return "SOAArchitect".toUpperCase();
        }

        if(tmp.indexOf("\"ITDesigner\"".toLowerCase()) > -1) {

            return "ITDesigner".toUpperCase();
        }

        if(tmp.indexOf("\"ITArchitect\"".toLowerCase()) > -1) {

            return "ITArchitect".toUpperCase();
        }

        if(tmp.indexOf("\"Toolset_XI_Integration_Explorer\"".toLowerCase()) > -1) {

            return "Toolset_XI_Integration_Explorer".toUpperCase();
        }
        if(tmp.indexOf("\"Toolset_XI_Integration_Designer\"".toLowerCase()) > -1) {

            return "Toolset_XI_Integration_Designer".toUpperCase();
        }

        if(tmp.indexOf("\"Toolset_XI_Integration_Scripteditor\"".toLowerCase()) > -1) {

            return "Toolset_XI_Integration_Scripteditor".toUpperCase();
        }
        if(tmp.indexOf("\"Toolset_XI_Integration_Scripteditor_CommonFiles\"".toLowerCase()) > -1) {

            return "Toolset_XI_Integration_Scripteditor_CommonFiles".toUpperCase();
        }
        if(tmp.indexOf("\"Toolset_XI_Integration_Empty\"".toLowerCase()) > -1) {

            return "Toolset_XI_Integration_Empty".toUpperCase();
        }

        return java.lang.Long.toString(System.currentTimeMillis());

    }

    private static final String getModuleID(String line, String modulename) {

        String tmp = line.trim();

        if(tmp.indexOf("name=") == -1) {
            ++currentUnknownModuleNumber;
            return Integer.toString(currentUnknownModuleNumber);
        }


        tmp = tmp.toUpperCase();

        if(tmp.indexOf("HOME") > -1) {
            return "HOME";
        }
        if(tmp.indexOf("EXPLORER") > -1) {
            return "EXPLORER";
        }
        if(tmp.indexOf("DESIGNER") > -1) {
            return "DESIGNER";
        }
        if(tmp.indexOf("MATRIXEDITOR") > -1) {
            return "MATRIXEDITOR";
        }
        if((tmp.indexOf("ADMINISTRATION") > -1) && (modulename.indexOf("name=\"BO\"") == -1)) {
            return "ADMINISTRATION";
        }
        if(tmp.indexOf("SCRIPTEDITOR") > -1) {
            return "SCRIPTEDITOR";
        }

        if((tmp.indexOf("Analyse".toUpperCase()) > -1) && (modulename.indexOf("name=\"BO\"") > -1)) {
            return "BO_ANALYSIS";
        }
        if((tmp.indexOf("Auswertung".toUpperCase()) > -1) && (modulename.indexOf("name=\"BO\"") > -1)) {
            return "BO_EVALUATION";
        }
        if((tmp.indexOf("Datenmanagement".toUpperCase()) > -1) && (modulename.indexOf("name=\"BO\"") > -1)) {
            return "BO_DATAMANAGEMENT";
        }
        if((tmp.indexOf("Dateneingabe".toUpperCase()) > -1) && (modulename.indexOf("name=\"BO\"") > -1)) {
            return "BO_DATAINPUT";
        }
        if((tmp.indexOf("Administration".toUpperCase()) > -1) && (modulename.indexOf("name=\"BO\"") > -1)) {
            return "BO_ADMINISTRATION";
        }
        if((tmp.indexOf("SYMBOLEDITOR") > -1) && (modulename.indexOf("name=\"SymbolEditor\"") > -1)) {
           return "SYMBOLEDITOR";
        }
        if((tmp.indexOf("SIMULATION") > -1)) {
           return "SIMULATION";
        }

        return "";

    }

    private static final int getHelpset(String line) {

        line = line.trim();
        int i_from = line.indexOf("\"") + 1;
        i_from = line.indexOf("\"", i_from) + 1;
        i_from = line.indexOf("\"", i_from) + 1;
        String guipattern_name = line.substring(i_from, line.indexOf("\"", i_from)).toUpperCase().replace("_", "").replace("-", "");

        // Hilfesatz-IDs je Name
        if("ADMINISTRATION".equals(guipattern_name)) {
            return 11;
        }
        if("ATTRMAINTAIN".equals(guipattern_name)) {
            return 12;
        }
        if("BO".equals(guipattern_name)) {
            return 6;
        }
        if("BPMLEXPORT".equals(guipattern_name)) {
            return 13;
        }
        if("BPELWSDL".equals(guipattern_name)) {
            return 14;
        }
        if("BPELIMPORT".equals(guipattern_name)) {
            return 15;
        }
        if("PUBLISHER".equals(guipattern_name)) {
            return 16;
        }
        if("CHANGEMANAGEMENT".equals(guipattern_name)) {
            return 17;
        }
        if("CONSOLIDATION".equals(guipattern_name)) {
            return 18;
        }
        if("DESIGNER".equals(guipattern_name)) {
            return 19;
        }
        if("EXPLORERONEDB".equals(guipattern_name)) {
            return 20;
        }
        if("EXPLORERMULTISRV".equals(guipattern_name)) {
            return 21;
        }
        if("HOME".equals(guipattern_name)) {
            return 22;
        }
        if("LOTUSNOTES".equals(guipattern_name)) {
            return 23;
        }
        if("MACRO".equals(guipattern_name)) {
            return 24;
        }
        if("MATRIXEDITOR".equals(guipattern_name)) {
            return 25;
        }
        if("MERGEONEDB".equals(guipattern_name)) {
            return 26;
        }
        if("MODELGENERATION".equals(guipattern_name)) {
            return 27;
        }
        if("NETWEAVER".equals(guipattern_name)) {
            return 28;
        }
        if("REPORT".equals(guipattern_name)) {
            return 29;
        }
        if("SCRIPTEDITOR".equals(guipattern_name)) {
            return 30;
        }
        if("SCRIPTLANGUAGE".equals(guipattern_name)) {
            return 31;
        }
        if("SEMANTICCHECK".equals(guipattern_name)) {
            return 32;
        }
        if("UML".equals(guipattern_name)) {
            return 33;
        }
        if("VARIANTONEDB".equals(guipattern_name)) {
            return 34;
        }
        if("XMLEXPORTIMPORT".equals(guipattern_name)) {
            return 35;
        }
        if("METHOD".equals(guipattern_name)) {
            return 36;
        }
        if("MERGEMULTISRV".equals(guipattern_name)) {
            return 37;
        }
        if("VARIANTMULTISRV".equals(guipattern_name)) {
            return 38;
        }
        if("BPSCRIPT".equals(guipattern_name)) {
            return 39;
        }
        if("SOA".equals(guipattern_name)) {
            return 41;
        }
        if("SIMULATION".equals(guipattern_name)) {
            return 45;
        }
        if("LDAPCLIENT".equals(guipattern_name)) {
            return 46;
        }
        if("PPMHELP".equals(guipattern_name)) {
            return 100;
        }
        if("PPMCTK".equals(guipattern_name)) {
            return 101;
        }
        if("CUSTOMHELP".equals(guipattern_name)) {
            return 200;
        }

        return 0;
    }

    private void extractGuiPatterns(ArrayList<String> list) {
        // guipatterns schreiben
        write("    <gui-patterns>");

        ArrayList<String> guiPatternList = new ArrayList<String>();

        boolean write = false;

        for(int i = 0; i < list.size(); i++) {
            String line = list.get(i);
            String lcLine = line.trim().toLowerCase();

            if(lcLine.startsWith("<gui-pattern name=")) {
                write = true;
            }

            if(write) {
                guiPatternList.add(line);
            }

            if(lcLine.startsWith("</gui-pattern>")) {
                write = false;
                guiPatternList.add(line);

                // guipattern herausschreiben
                extractGuiPattern(guiPatternList);

                guiPatternList.clear();
            }
        }

        write("    </gui-patterns>");
        write("");
    }

    private void extractGuiPattern(ArrayList<String> guiPatternList) {
        String tmp = "        " + guiPatternList.get(0).trim();

        tmp = tmp.replace(">", " splashscreen=\"" + getSplashScreen(tmp) + "\">");

        tmp = tmp.replace("<gui-pattern", "<gui-pattern id=\"" + getGuiPatternID(tmp) + "\"");

        write(tmp);

        write("            <layout></layout>");

        // invisibles
        ArrayList<String> list = new ArrayList<String>();

        boolean write = false;

        String line = "";

        for(int i = 0; i < guiPatternList.size(); i++) {
            line = guiPatternList.get(i);
            String lcLine = line.trim().toLowerCase();

            if(lcLine.startsWith("<invisibles>")) {
                write = true;
            }

            if(write) {
                list.add(line);
            }

            if(lcLine.startsWith("</invisibles>")) {
                break;
            }
        }

        extractGuiPatternInvisibles(list);

        // modules
        write("            <modules>");

        list = new ArrayList<String>();

        write = false;

        for(int i = 0; i < guiPatternList.size(); i++) {
            line = guiPatternList.get(i);
            String lcLine = line.trim().toLowerCase();

            if(lcLine.startsWith("<module name=") || lcLine.startsWith("<module>")) {
                write = true;
            }

            if(write) {
                list.add(line);
            }

            if(lcLine.startsWith("</module>")) {
                write = false;

                list.add(line);

                // Modul herausschreiben
                extractGuiPatternModule(list, guiPatternList);
                list.clear();
            }

        }

        write("            </modules>");
        write("        </gui-pattern>");

    }

    private void extractGuiPatternModule(ArrayList<String> list, ArrayList<String> list2) {
        String tmp = "                " + list.get(0).trim();
        String tmpSmallIcon = getIconName(tmp, false);
        String tmpBigIcon = getIconName(tmp, true);

        tmp = tmp.replace(">", " smallIcon=\"" + tmpSmallIcon + "\" bigIcon=\"" + tmpBigIcon + "\">");
        tmp = tmp.replace("<module", "<module id=\"" + getModuleID(tmp, list2.get(0)) + "\"");

        write(tmp);

        write("                    <componentrefs>");

        HashMap<Integer, String> hashmap = extractComponentsForGuipattern(list2);

        for(int i = 0; i < list.size(); i++) {
            String line = list.get(i);
            String lcLine = line.trim().toLowerCase();

            if(lcLine.startsWith("<component idref=")) {
                String current_line = "                        " + line.replaceAll("component", "componentref").trim();

                int i_from = current_line.indexOf("idref=\"") + 7;
                String tmp_id = current_line.substring(i_from, current_line.indexOf("\"", i_from));

                if(current_line.endsWith("/>")) {
                    current_line = current_line.replace("/>", " type=\"\"/>");
                } else if(current_line.endsWith(">")) {
                    current_line = current_line.replace(">", " type=\"\">");
                }

                // ID - Zuordnung übertragen

                String current_classpath = hashmap.get(Integer.parseInt(tmp_id));
                int current_id_new = getComponentId(current_classpath);

                write(current_line.substring(0, current_line.indexOf("idref=\"") + 7) + current_id_new + current_line.substring(current_line.indexOf("\" ")));
            } else if(lcLine.startsWith("</component>")) {
                write("                        " + line.replaceAll("component", "componentref").trim());
            } else if(lcLine.startsWith("<subcomponent idref=")) {
                String current_line = "                            " + line.replaceAll("subcomponent", "componentref").trim();

                int i_from = current_line.indexOf("idref=\"") + 7;
                String tmp_id = current_line.substring(i_from, current_line.indexOf("\"", i_from));

                if(current_line.endsWith("/>")) {
                    current_line = current_line.replace("/>", " type=\"tool\" />");
                } else if(current_line.endsWith(">")) {
                    current_line = current_line.replace(">", " type=\"tool\" >");
                }

                // ID - Zuordnung übertragen

                String current_classpath = hashmap.get(Integer.parseInt(tmp_id));
                int current_id_new = getComponentId(current_classpath);

                write(current_line.substring(0, current_line.indexOf("idref=\"") + 7) + current_id_new + current_line.substring(current_line.indexOf("\" ")));
            }

        }

        write("                    </componentrefs>");
        write("                </module>");
    }

    private void extractGuiPatternInvisibles(ArrayList<String> list) {
        write("            <invisibles>");

        for(int i = 0; i < list.size(); i++) {
            String line = list.get(i);
            String lcLine = line.trim().toLowerCase();

            if(lcLine.startsWith("<component id=") || lcLine.startsWith("<subcomponent id=")) {
                int i_from = line.indexOf("classpath=\"") + 11;
                String sClasspath = line.substring(i_from, line.indexOf("\"", i_from));

                int id = getComponentId(sClasspath);

                write("                <componentref idref=\"" + id + "\" type=\"invisible\" />");
            }
        }

        write("            </invisibles>");
    }

    private ArrayList<String> getLines(String filename) {
        ArrayList<String> list = new ArrayList<String>();

        try {
            // Datei öffnen
            InputStreamReader fileReader = new InputStreamReader(new FileInputStream(filename));
            BufferedReader bufferedReader = new BufferedReader(fileReader);
            String line = "";

            // alle Zeilen in Liste
            while((line = bufferedReader.readLine()) != null) {
                list.add(line);
            }

            bufferedReader.close();
            fileReader.close();
        } catch(IOException _ex) {
            _ex.printStackTrace();
        }

        return list;
    }

    public static void main(String argv[]) throws Exception {
        new AComponentConfigFileMapper("c:\\component_base.cfg");
    }

}
