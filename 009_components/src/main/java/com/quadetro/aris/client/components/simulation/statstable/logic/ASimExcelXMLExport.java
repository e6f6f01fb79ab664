/*
 * Builds the text pieces of an XML spreadsheet workbook (SpreadsheetML) for statistic tables: a
 * workbook header, a fixed style list, header rows with column widths, data cells and the closing
 * tag. Each statistic value is mapped three ways by its runtime type: to a cell style ID, to a
 * cell data type and to the cell text, so the three mappings must stay in step. Dates and
 * durations are written as date-time text in GMT, using two formatters set up in the constructor.
 * The creatingFileForMinitab flag is shared state: it decides both whether the header declares the
 * 1904 date system and which epoch durations are counted from, so it must be set before the header
 * and any value are produced.
 */
package com.quadetro.aris.client.components.simulation.statstable.logic;

import com.quadetro.aris.client.components.simulation.common.ASimPeriod;
import com.quadetro.aris.client.components.simulation.common.ASimSystemLocaleAndFormatHelper;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.ASimStatisticBooleanValue;
import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.ASimStatisticAbsoluteDateSpanValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.ASimStatisticAbsoluteDateValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.ASimStatisticDoubleValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.ASimStatisticLongValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.ASimStatisticPeriodValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.ASimStatisticStringValue;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimDate;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  Generates xml-Format for excel-export.
 */
public class ASimExcelXMLExport {

    /**
     * Data rows per worksheet; the export helper splits longer tables over several sheets, and
     * with its one header row a full sheet holds 65536 rows.
     */
    public static final int MAX_ROWS = 65535;
    /**
     * Date part of every date-time cell; the constructor switches it to the GMT0 time zone and
     * calendar so the written day does not depend on the local zone.
     */
    private SimpleDateFormat excelDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Time part that follows the 'T' in date-time cells, also set to GMT0 in the constructor.
     */
    private SimpleDateFormat excelTimeFormat;
    /**
     * Points per character of a header name, used to estimate column widths; for example a
     * 15-character name gives 82.5.
     */
    private static final double CHAR_WIDTH = 5.5;
    /**
     * Lower bound for any column width, so a short name such as a 2-character one (11 points)
     * still gets 30.
     */
    private static final double MIN_WIDTH = 30;
    /**
     * When true the header omits Date1904 and durations count from the 1900 epoch; when false the
     * 1904 date system is declared and used.
     */
    private boolean creatingFileForMinitab;

    /**
     * Cell style IDs; each toString value must equal an ss:ID defined in
     * getExcelExportXMLFileStyles, or the cell refers to no style.
     */
    public enum EDataStyle {
        NUMBER("number"), STRING("string"), DURATION("duration"),DATE("date");

        private String value;

        EDataStyle(String value) {
            this.value = value;
        }

        public String toString() {
            return value;
        }

        /**
         * Checks every type in turn without else, so a later match would overwrite an earlier one;
         * a value matching none of them, such as a boolean value or null, falls back to STRING.
         * Date spans stay text, periods get the duration style and absolute dates the date style.
         */
        public static EDataStyle getStyleIDByTableValueType(ISimStatisticValue value) {
            EDataStyle result = STRING;
            if (value instanceof ASimStatisticLongValue){
                result = NUMBER;
            }
            if (value instanceof ASimStatisticDoubleValue){
                result = NUMBER;
            }
            if (value instanceof ASimStatisticStringValue){
                result = STRING;
            }
            if (value instanceof ASimStatisticPeriodValue){
                result = DURATION;
            }
            if (value instanceof ASimStatisticAbsoluteDateSpanValue){
                result = STRING;
            }
            if (value instanceof ASimStatisticAbsoluteDateValue){
                result = DATE;
            }
            return result;
        }
    }

    /**
     * Values of the ss:Type attribute of a Data element; periods and absolute dates are both
     * DateTime because getTableValueByType writes them as date-time text.
     */
    public enum EDataType {
        NUMBER("Number"), STRING("String"), DATE_TIME("DateTime");

        private String value;

        EDataType(String value) {
            this.value = value;
        }

        public String toString() {
            return value;
        }

        /**
         * Same order of checks and the same STRING fallback as getStyleIDByTableValueType; both
         * must classify a value alike so the style, type and text of one cell agree.
         */
        public static EDataType getDataTypeByTableValueType(ISimStatisticValue value) {
            EDataType result = STRING;
            if (value instanceof ASimStatisticLongValue){
                result = NUMBER;
            }
            if (value instanceof ASimStatisticDoubleValue){
                result = NUMBER;
            }
            if (value instanceof ASimStatisticStringValue){
                result = STRING;
            }
            if (value instanceof ASimStatisticPeriodValue){
                result = DATE_TIME;
            }
            if (value instanceof ASimStatisticAbsoluteDateSpanValue){
                result = STRING;
            }
            if (value instanceof ASimStatisticAbsoluteDateValue){
                result = DATE_TIME;
            }
            return result;
        }
    }

    /**
     * Both formatters get the GMT0 zone and calendar, so header timestamps, dates and durations
     * are all rendered in GMT.
     */
    public ASimExcelXMLExport() {
        excelDateFormat.setTimeZone(ASimSystemLocaleAndFormatHelper.getGMT0TimeZone());
        excelDateFormat.setCalendar(ASimSystemLocaleAndFormatHelper.getGMT0Calendar());
        excelTimeFormat = new SimpleDateFormat("HH:mm:ss");
        excelTimeFormat.setTimeZone(ASimSystemLocaleAndFormatHelper.getGMT0TimeZone());
        excelTimeFormat.setCalendar(ASimSystemLocaleAndFormatHelper.getGMT0Calendar());
    }

    /**
     * @return the creatingFileForMinitab
     */
    public boolean isCreatingFileForMinitab() {
        return creatingFileForMinitab;
    }

    /**
     * @param creatingFileForMinitab the creatingFileForMinitab to set
     */
    public void setCreatingFileForMinitab(boolean creatingFileForMinitab) {
        this.creatingFileForMinitab = creatingFileForMinitab;
    }

    /**
     * @return the excelDateFormat
     */
    public SimpleDateFormat getExcelDateFormat() {
        return excelDateFormat;
    }

    /**
     * @return the excelTimeFormat
     */
    public SimpleDateFormat getExcelTimeFormat() {
        return excelTimeFormat;
    }

    /**
     * Writes one Data cell with the same indentation as the rows built by the export helper; the
     * value is appended as is, so the caller must already have escaped it.
     */
    public void appendDataCell(StringBuilder sb, EDataStyle style, EDataType type, String value) {
        sb.append("                <Cell ss:StyleID=\"");
        sb.append(style);
        sb.append("\"><Data ss:Type=\"");
        sb.append(type);
        sb.append("\">");
        sb.append(value);
        sb.append("</Data></Cell>");
        sb.append('\n');
    }

    /**
     * Returns the XML declaration, the Workbook root with its namespaces, document properties and
     * window settings, leaving the Workbook element open for styles, worksheets and the footer.
     * Created holds the current time in GMT through getDateValueForExcel(Date).
     */
    public String getExcelExportXMLFileHeader(){
        StringBuilder strBuild = new StringBuilder();
        strBuild.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>").append('\n');
        strBuild.append("<?mso-application progid=\"Excel.Sheet\"?>").append('\n');
        strBuild.append("<Workbook xmlns=\"urn:schemas-microsoft-com:office:spreadsheet\"").append('\n');
        strBuild.append("          xmlns:o=\"urn:schemas-microsoft-com:office:office\"").append('\n');
        strBuild.append("          xmlns:x=\"urn:schemas-microsoft-com:office:excel\"").append('\n');
        strBuild.append("          xmlns:ss=\"urn:schemas-microsoft-com:office:spreadsheet\"").append('\n');
        strBuild.append("          xmlns:html=\"http://www.w3.org/TR/REC-html40\">").append('\n');
        strBuild.append("<DocumentProperties xmlns=\"urn:schemas-microsoft-com:office:office\">").append('\n');
        strBuild.append("   <LastAuthor>ARIS Business Simulator</LastAuthor>").append('\n');
        strBuild.append("   <Created>").append(getDateValueForExcel(new Date(System.currentTimeMillis()))).append("</Created>").append('\n');
        strBuild.append("</DocumentProperties>").append('\n');
        strBuild.append("    <ExcelWorkbook xmlns=\"urn:schemas-microsoft-com:office:excel\">").append('\n');
        strBuild.append("        <WindowHeight>7335</WindowHeight>").append('\n');
        strBuild.append("        <WindowWidth>10410</WindowWidth>").append('\n');
        strBuild.append("        <WindowTopX>360</WindowTopX>").append('\n');
        strBuild.append("        <WindowTopY>120</WindowTopY>").append('\n');
        strBuild.append("        <AcceptLabelsInFormulas/>").append('\n');
        strBuild.append("        <ProtectStructure>False</ProtectStructure>").append('\n');
        strBuild.append("        <ProtectWindows>False</ProtectWindows>").append('\n');
        // Declares the 1904 date system only when creatingFileForMinitab is false;
        // getPeriodValueForExcel picks the matching epoch from the same flag, so header and values
        // must be produced under one setting.
        if (!creatingFileForMinitab){
            strBuild.append("        <Date1904/>").append('\n');
        }
        strBuild.append("    </ExcelWorkbook>").append('\n');
        
        return strBuild.toString();
    }

    /**
     * Defines the five styles that cells refer to: headerstring for the bold grey header row, plus
     * number, date, duration and string matching EDataStyle. Must be written after the header and
     * before any Worksheet.
     */
    public String getExcelExportXMLFileStyles(){
        StringBuilder strBuild = new StringBuilder();
        strBuild.append("    <Styles>").append('\n');
        strBuild.append("        <Style ss:ID=\"headerstring\">").append('\n');
        strBuild.append("            <Alignment ss:Horizontal=\"Center\" ss:Vertical=\"Bottom\"/>").append('\n');
        strBuild.append("            <Borders>").append('\n');
        strBuild.append("                <Border ss:Position=\"Right\" ss:LineStyle=\"Continuous\" ss:Weight=\"2\"/>").append('\n');
        strBuild.append("                <Border ss:Position=\"Top\" ss:LineStyle=\"Continuous\" ss:Weight=\"2\"/>").append('\n');
        strBuild.append("                <Border ss:Position=\"Left\" ss:LineStyle=\"Continuous\" ss:Weight=\"2\"/>").append('\n');
        strBuild.append("                <Border ss:Position=\"Bottom\" ss:LineStyle=\"Continuous\" ss:Weight=\"2\"/>").append('\n');
        strBuild.append("            </Borders>").append('\n');
        strBuild.append("            <Font x:CharSet=\"238\" x:Family=\"Swiss\" ss:Bold=\"1\"/>").append('\n');
        strBuild.append("            <Interior ss:Color=\"#C0C0C0\" ss:Pattern=\"Solid\"/>").append('\n');
        strBuild.append("        </Style>").append('\n');
        strBuild.append("        <Style ss:ID=\"number\">").append('\n');
        strBuild.append("            <Alignment ss:Horizontal=\"Right\" ss:Vertical=\"Bottom\"/>").append('\n');
        strBuild.append("            <Borders>").append('\n');
        strBuild.append("                <Border ss:Position=\"Right\" ss:LineStyle=\"Continuous\" ss:Weight=\"1\"/>").append('\n');
        strBuild.append("                <Border ss:Position=\"Top\" ss:LineStyle=\"Continuous\" ss:Weight=\"1\"/>").append('\n');
        strBuild.append("                <Border ss:Position=\"Left\" ss:LineStyle=\"Continuous\" ss:Weight=\"1\"/>").append('\n');
        strBuild.append("                <Border ss:Position=\"Bottom\" ss:LineStyle=\"Continuous\" ss:Weight=\"1\"/>").append('\n');
        strBuild.append("            </Borders>").append('\n');
        strBuild.append("            <Interior/>").append('\n');
        strBuild.append("        </Style>").append('\n');
        strBuild.append("        <Style ss:ID=\"date\">").append('\n');
        strBuild.append("         <Borders>").append('\n');
        strBuild.append("                <Border ss:Position=\"Right\" ss:LineStyle=\"Continuous\" ss:Weight=\"1\"/>").append('\n');
        strBuild.append("                <Border ss:Position=\"Top\" ss:LineStyle=\"Continuous\" ss:Weight=\"1\"/>").append('\n');
        strBuild.append("                <Border ss:Position=\"Left\" ss:LineStyle=\"Continuous\" ss:Weight=\"1\"/>").append('\n');
        strBuild.append("                <Border ss:Position=\"Bottom\" ss:LineStyle=\"Continuous\" ss:Weight=\"1\"/>         </Borders>").append('\n');
        strBuild.append("         <Interior/>").append('\n');
        strBuild.append("         <NumberFormat ss:Format=\"hh:mm:ss\\ m\\-d\\-yyyy\\ \"/>").append('\n');
        strBuild.append("        </Style>").append('\n');
        strBuild.append("        <Style ss:ID=\"duration\">").append('\n');
        strBuild.append("         <Borders>").append('\n');
        strBuild.append("                <Border ss:Position=\"Right\" ss:LineStyle=\"Continuous\" ss:Weight=\"1\"/>").append('\n');
        strBuild.append("                <Border ss:Position=\"Top\" ss:LineStyle=\"Continuous\" ss:Weight=\"1\"/>").append('\n');
        strBuild.append("                <Border ss:Position=\"Left\" ss:LineStyle=\"Continuous\" ss:Weight=\"1\"/>").append('\n');
        strBuild.append("                <Border ss:Position=\"Bottom\" ss:LineStyle=\"Continuous\" ss:Weight=\"1\"/>         </Borders>").append('\n');
        strBuild.append("         <Interior/>").append('\n');
        // The [h] part lets hours run past 24, so a duration of 2 days and 3 hours shows as
        // 51:00:00 instead of wrapping to 03:00:00.
        strBuild.append("         <NumberFormat ss:Format=\"[h]:mm:ss;@\"/>").append('\n');
        strBuild.append("        </Style>").append('\n');
        strBuild.append("        <Style ss:ID=\"string\">").append('\n');
        strBuild.append("            <Alignment ss:Horizontal=\"Center\" ss:Vertical=\"Bottom\"/>").append('\n');
        strBuild.append("            <Borders>").append('\n');
        strBuild.append("                <Border ss:Position=\"Right\" ss:LineStyle=\"Continuous\" ss:Weight=\"1\"/>").append('\n');
        strBuild.append("                <Border ss:Position=\"Top\" ss:LineStyle=\"Continuous\" ss:Weight=\"1\"/>").append('\n');
        strBuild.append("                <Border ss:Position=\"Left\" ss:LineStyle=\"Continuous\" ss:Weight=\"1\"/>").append('\n');
        strBuild.append("                <Border ss:Position=\"Bottom\" ss:LineStyle=\"Continuous\" ss:Weight=\"1\"/>").append('\n');
        strBuild.append("            </Borders>").append('\n');
        strBuild.append("            <Interior/>").append('\n');
        strBuild.append("        </Style>").append('\n');
        strBuild.append("    </Styles>").append('\n');
        
        return strBuild.toString();
    }

    /**
     * Closes the Workbook element opened by the header; written last, after all worksheets.
     */
    public String getExcelExportXMLFileFooter(){
        return "</Workbook>";
    }

    /**
     * Writes one header row with one String cell per name. Names are XML-escaped, and an
     * empty list yields an empty Row.
     */
    public String getXMLTableHeaderForStatisticTable(List<String> columnNames){
        StringBuilder strBuild = new StringBuilder();
        int elementsCount = columnNames.size();
        strBuild.append("            <Row >").append('\n');
        for (int i = 0; i < elementsCount; i++) {
            strBuild.append("                <Cell ss:StyleID=\"headerstring\"><Data ss:Type=\"String\">").append(escapeXml(columnNames.get(i))).append("</Data></Cell>").append('\n');
        }
        strBuild.append("            </Row>").append('\n');
        
        return strBuild.toString();
    }

    /**
     * Emits the Column width elements first, since Column elements must come before Row elements
     * in a Table, then one header row per list.
     */
    public String getXMLTableHeaders(List<List<String>> columnNamesList){
        StringBuilder strBuild = new StringBuilder();
        strBuild.append(getColumnsWithWidths(columnNamesList));
        for (List<String> columnName: columnNamesList){
            strBuild.append(getXMLTableHeaderForStatisticTable(columnName));
        }
        return strBuild.toString();
    }

    /**
     * The width of each column index is the largest of MIN_WIDTH and name length times CHAR_WIDTH
     * over all lists. For example lists ["Id"] and ["Id", "Throughput time"] give widths 30.0 and
     * 82.5. Keys run contiguously from 0 to the longest list's size minus one, so the second loop
     * reads every entry in order.
     */
    private String getColumnsWithWidths(List<List<String>> columnNamesList){
        StringBuilder xml = new StringBuilder();
        Map<Integer, Double> widthMap = new HashMap<Integer, Double>();

        for (List<String> columnNames : columnNamesList) {
            for (int i = 0; i < columnNames.size(); i++) {
                double actWidth;
                if (!widthMap.containsKey(i)) {
                    actWidth = MIN_WIDTH;
                    widthMap.put(i, actWidth);
                } else {
                    actWidth = widthMap.get(i);
                }

                double newWidth = columnNames.get(i).length() * CHAR_WIDTH;
                if (newWidth > actWidth) {
                    widthMap.put(i, newWidth);
                }
            }
        }

        // One Column per index in ascending order; the width is written with Double.toString, such
        // as 82.5 or 30.0.
        for (int i = 0; i < widthMap.size(); i++) {
            xml.append("<Column ss:Width=\"").append(widthMap.get(i)).append("\"/>\n");
        }

        return xml.toString();
    }

    /**
     * Sets the date's year, month, day and time fields on a GMT0 calendar and formats them as
     * yyyy-MM-dd, a 'T', then HH:mm:ss. A null date yields an empty cell.
     */
    public String getDateValueForExcel (ASimStatisticAbsoluteDateValue dateTableValue){
        ASimDate statDate = (ASimDate)dateTableValue.getValue();
        if (statDate != null) {
            Calendar cal = ASimSystemLocaleAndFormatHelper.getGMT0Calendar();
            cal.set(statDate.getYear(),statDate.getMonth(),statDate.getDayInMonth(),statDate.getHour(),statDate.getMinute(),statDate.getSecond());
            return excelDateFormat.format(cal.getTime()) + 'T' + excelTimeFormat.format(cal.getTime());
        } else {
            return "";
        }
    }

    /**
     * Same output form as the other overload, but taken from an instant; null gives an empty
     * string.
     */
    public String getDateValueForExcel(Date date){
        if (date != null){
            Calendar cal = ASimSystemLocaleAndFormatHelper.getGMT0Calendar();
            cal.setTime(date);
            return excelDateFormat.format(cal.getTime()) + 'T' + excelTimeFormat.format(cal.getTime());
        }
        return "";
    }

    /**
     * Encodes a duration as a date-time counted from the epoch of the chosen date system: the
     * whole days are added to the epoch date, then the period's hour, minute and second strings
     * are appended with .000 milliseconds. For example 2 days under the 1904 system give
     * 1904-01-03 followed by 'T' and the time. A null argument gives an empty string.
     */
    public String getPeriodValueForExcel(ASimStatisticPeriodValue periodTableValue){
        if (periodTableValue == null) {
            return "";
        } else {
            // Built in GMT0 like the formatter, so adding days and formatting see the same
            // calendar day.
            Calendar calExport = new GregorianCalendar(ASimSystemLocaleAndFormatHelper.getGMT0TimeZone());
            StringBuilder strBuild = new StringBuilder();
            ASimPeriod periodVal = (ASimPeriod)periodTableValue.getValue();
            int days = periodVal.getDaysInt();

            if (creatingFileForMinitab){
                // Day 0 of January 1900 is accepted by the lenient calendar and rolls back to the
                // last day of 1899, so adding 2 days gives 1900-01-02.
                calExport.set(1900,0,0);
            } else {
                calExport.set(1904,0,1);
            }
            
            // Adding to DAY_OF_YEAR rolls into later years, so a day count above 365 still lands
            // on the right date.
            calExport.add(Calendar.DAY_OF_YEAR, days);
            strBuild.append(excelDateFormat.format(calExport.getTime()));
            strBuild.append('T');
            strBuild.append(periodVal.getHoursAsString()).append(':');
            strBuild.append(periodVal.getMinutesAsString()).append(':');
            strBuild.append(periodVal.getSecondsAsString());
            strBuild.append(".000");
            return strBuild.toString();
        }
    }

    /**
     * Returns the cell text for a value; unsupported types and null give an empty string. Longs
     * and doubles use toString, string values are escaped, periods and absolute dates go through
     * the date-time encoders, and date spans and booleans use toString.
     */
    public String getTableValueByType(ISimStatisticValue value){
        String result = "";

        if (value instanceof ASimStatisticLongValue){
            result = value.getValue().toString();
        }  else if (value instanceof ASimStatisticDoubleValue){
            // The value is parsed back from its text only to detect NaN, which becomes an empty
            // cell instead of the text NaN.
            boolean n = Double.isNaN(Double.parseDouble(((ASimStatisticDoubleValue) value).getValue().toString()));
            if (n) {
                result = "";
            } else {
                result = value.getValue().toString();
            }
        } else if (value instanceof ASimStatisticStringValue){
            result = escapeXml(value.toString());
        } else if (value instanceof ASimStatisticPeriodValue){
            result = getPeriodValueForExcel((ASimStatisticPeriodValue)value);
        } else if (value instanceof ASimStatisticAbsoluteDateSpanValue){
            result = value.toString();
        } else if (value instanceof ASimStatisticAbsoluteDateValue){
            result = getDateValueForExcel((ASimStatisticAbsoluteDateValue)value);
        } else if (value instanceof ASimStatisticBooleanValue){
            result = value.toString();
        }
        return result;
    }

    /**
     * Replaces the four characters that would break element text or a quoted attribute; the
     * ampersand goes first so the entities added afterwards are not escaped a second time. Null is
     * returned unchanged.
     */
    static String escapeXml(String text) {
        if (text == null) return text;
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

}
