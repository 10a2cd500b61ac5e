package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly by JAXB, so marshalling neither calls nor needs the getters and
 * setters, and any logic added to a setter is skipped when a document is read. Element order in
 * output follows propOrder, not the order the fields are declared below. propOrder must name every
 * bound field exactly once or building the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CapValues", propOrder = {"phcc", "prxg", "countEdQ1", "countEdQ2", "countEdQ3", "countEdQ4", "countEd", "countHosp", "edQ1", "edQ2", "edQ3", "edQ4", "edExp", "ipExp", "leExp", "oeExp", "rxExp", "sumAllPhcc", "sumAllHrxg", "sumChronicPhcc", "sumInpatientLos", "sumNchronicPhcc", "ipQ1", "ipQ2", "ipQ3", "ipQ4", "opQ1", "opQ2", "opQ3", "opQ4", "rxQ1", "rxQ2", "rxQ3", "rxQ4", "totalQ1", "totalQ2", "totalQ3", "totalQ4", "countHospQ1", "countHospQ2", "countHospQ3", "countHospQ4", "medExpCap", "opExpCap", "totExpCap", "avgIpLos"})
public class CapValues {

    // Every field starts at this value, so an element missing from the XML leaves
    // Integer.MAX_VALUE in place and callers can tell "not supplied" from a real 0. Arithmetic on
    // it wraps: MAX_VALUE + 1 becomes Integer.MIN_VALUE, so check for it before summing or
    // scaling.
    private static final int MAX_VALUE = Integer.MAX_VALUE;

    // XML element names are fixed by these annotations and differ in case and spelling from the
    // field names. A field can be renamed without changing the XML only if propOrder is renamed
    // with it.
    @XmlElement(name = "PHCC")
    protected int phcc = MAX_VALUE;
    @XmlElement(name = "PRXG")
    protected int prxg = MAX_VALUE;
    // Each quarter value is its own element. Nothing in this class keeps a total such as CountED
    // or CountHosp equal to the sum of its four quarters, and setting one leaves the others
    // unchanged. The same holds for the expense totals and their quarter fields.
    @XmlElement(name = "CountEDQ1")
    protected int countEdQ1 = MAX_VALUE;
    @XmlElement(name = "CountEDQ2")
    protected int countEdQ2 = MAX_VALUE;
    @XmlElement(name = "CountEDQ3")
    protected int countEdQ3 = MAX_VALUE;
    @XmlElement(name = "CountEDQ4")
    protected int countEdQ4 = MAX_VALUE;
    @XmlElement(name = "CountHosp")
    protected int countHosp = MAX_VALUE;
    @XmlElement(name = "EDQ1")
    protected int edQ1 = MAX_VALUE;
    @XmlElement(name = "EDQ2")
    protected int edQ2 = MAX_VALUE;
    @XmlElement(name = "EDQ3")
    protected int edQ3 = MAX_VALUE;
    @XmlElement(name = "EDQ4")
    protected int edQ4 = MAX_VALUE;
    @XmlElement(name = "IPEXP")
    protected int ipExp = MAX_VALUE;
    @XmlElement(name = "LEXP")
    protected int leExp = MAX_VALUE;
    @XmlElement(name = "OEXP")
    protected int oeExp = MAX_VALUE;
    @XmlElement(name = "RXEXP")
    protected int rxExp = MAX_VALUE;
    @XmlElement(name = "SumAllPHCC")
    protected int sumAllPhcc = MAX_VALUE;
    @XmlElement(name = "SumAllHRxG")
    protected int sumAllHrxg = MAX_VALUE;
    @XmlElement(name = "SumChronicPHCC")
    protected int sumChronicPhcc = MAX_VALUE;
    @XmlElement(name = "SumNchronicPHCC")
    protected int sumNchronicPhcc = MAX_VALUE;
    @XmlElement(name = "SumInpatientLOS")
    protected int sumInpatientLos = MAX_VALUE;
    // The element is TOTEXP while the field and accessors use totExpCap; search by the element
    // name when tracing a value from a document.
    @XmlElement(name = "TOTEXP")
    protected int totExpCap = MAX_VALUE;
    @XmlElement(name = "RXQ1")
    protected int rxQ1 = MAX_VALUE;
    @XmlElement(name = "RXQ2")
    protected int rxQ2 = MAX_VALUE;
    @XmlElement(name = "RXQ3")
    protected int rxQ3 = MAX_VALUE;
    @XmlElement(name = "RXQ4")
    protected int rxQ4 = MAX_VALUE;
    @XmlElement(name = "TOTQ1")
    protected int totalQ1 = MAX_VALUE;
    @XmlElement(name = "TOTQ2")
    protected int totalQ2 = MAX_VALUE;
    @XmlElement(name = "TOTQ3")
    protected int totalQ3 = MAX_VALUE;
    @XmlElement(name = "TOTQ4")
    protected int totalQ4 = MAX_VALUE;
    @XmlElement(name = "CountHospQ1")
    protected int countHospQ1 = MAX_VALUE;
    @XmlElement(name = "CountHospQ2")
    protected int countHospQ2 = MAX_VALUE;
    @XmlElement(name = "CountHospQ3")
    protected int countHospQ3 = MAX_VALUE;
    @XmlElement(name = "CountHospQ4")
    protected int countHospQ4 = MAX_VALUE;
    // MEDEXP and OPEXP below likewise feed medExpCap and opExpCap.
    @XmlElement(name = "MEDEXP")
    protected int medExpCap = MAX_VALUE;
    @XmlElement(name = "OPEXP")
    protected int opExpCap = MAX_VALUE;
    @XmlElement(name = "CountED")
    protected int countEd = MAX_VALUE;
    @XmlElement(name = "EDEXP")
    protected int edExp = MAX_VALUE;
    @XmlElement(name = "IPQ1")
    protected int ipQ1 = MAX_VALUE;
    @XmlElement(name = "IPQ2")
    protected int ipQ2 = MAX_VALUE;
    @XmlElement(name = "IPQ3")
    protected int ipQ3 = MAX_VALUE;
    @XmlElement(name = "IPQ4")
    protected int ipQ4 = MAX_VALUE;
    @XmlElement(name = "OPQ1")
    protected int opQ1 = MAX_VALUE;
    @XmlElement(name = "OPQ2")
    protected int opQ2 = MAX_VALUE;
    @XmlElement(name = "OPQ3")
    protected int opQ3 = MAX_VALUE;
    @XmlElement(name = "OPQ4")
    protected int opQ4 = MAX_VALUE;
    // This is the only field with no setter, so outside of unmarshalling it always keeps its
    // initial value. It holds a whole number supplied by the document; this class does no division
    // to produce it.
    @XmlElement(name = "AvgIPLOS")
    protected int avgIpLos = MAX_VALUE;

    /**
     * @return the average inpatient length of stay (total length of stay
     * divided by total number of admissions)
     */
    public int getAverageInpatientLos() {
        // Reads the AvgIPLOS element; the method name differs from the field name avgIpLos.
        return avgIpLos;
    }

    /**
     * @return the ED Count (number of visits to ED)
     */
    public int getCountEd() {
        return countEd;
    }

    /**
     * @return the Quarter 1 ED Count (number of visits to ED in first
     * quarter)
     */
    public int getCountEdQ1() {
        return countEdQ1;
    }

    /**
     * @return the Quarter 2 ED Count (number of visits to ED in second
     * quarter)
     */
    public int getCountEdQ2() {
        return countEdQ2;
    }

    /**
     * @return the Quarter 3 ED Count (number of visits to ED in third quarter)
     */
    public int getCountEdQ3() {
        return countEdQ3;
    }

    /**
     * @return the Quarter 4 ED Count (number of visits to ED in fourth
     * quarter)
     */
    public int getCountEdQ4() {
        return countEdQ4;
    }

    /**
     * @return the number of IP admissions (number of discrete inpatient stays)
     */
    public int getCountHosp() {
        return countHosp;
    }

    /**
     * @return the Quarter 1 number of IP admissions (number of discrete
     * inpatient stays in first quarter)
     */
    public int getCountHospQ1() {
        return countHospQ1;
    }

    /**
     * @return the Quarter 2 number of IP admissions (number of discrete
     * inpatient stays in second quarter)
     */
    public int getCountHospQ2() {
        return countHospQ2;
    }

    /**
     * @return the Quarter 3 number of IP admissions (number of discrete
     * inpatient stays in third quarter)
     */
    public int getCountHospQ3() {
        return countHospQ3;
    }

    /**
     * @return the Quarter 4 number of IP admissions (number of discrete
     * inpatient stays in fourth quarter)
     */
    public int getCountHospQ4() {
        return countHospQ4;
    }

    /**
     * @return the total prospective ED expenses
     */
    public int getEdExp() {
        return edExp;
    }

    /**
     * @return total quarter 1 ED expenses
     */
    public int getEdQ1() {
        return edQ1;
    }

    /**
     * @return total quarter 2 ED expenses
     */
    public int getEdQ2() {
        return edQ2;
    }

    /**
     * @return total quarter 3 ED expenses
     */
    public int getEdQ3() {
        return edQ3;
    }

    /**
     * @return total quarter 4 ED expenses
     */
    public int getEdQ4() {
        return edQ4;
    }

    /**
     * @return the prospective IP expenses
     */
    public int getIpExp() {
        return ipExp;
    }

    /**
     * @return the quarter 1 IP expenses
     */
    public int getIpQ1() {
        return ipQ1;
    }

    /**
     * @return the quarter 2 IP expenses
     */
    public int getIpQ2() {
        return ipQ2;
    }

    /**
     * @return the quarter 3 IP expenses
     */
    public int getIpQ3() {
        return ipQ3;
    }

    /**
     * @return the quarter 4 IP expenses
     */
    public int getIpQ4() {
        return ipQ4;
    }

    /**
     * @return the quarter 1 OP expenses
     */
    public int getOpQ1() {
        return opQ1;
    }

    /**
     * @return the quarter 2 OP expenses
     */
    public int getOpQ2() {
        return opQ2;
    }

    /**
     * @return the quarter 3 OP expenses
     */
    public int getOpQ3() {
        return opQ3;
    }

    /**
     * @return the quarter 4 OP expenses
     */
    public int getOpQ4() {
        return opQ4;
    }

    /**
     * @param value the OP quarter 1 expenses
     */
    public void setOpQ1(int value) {
        // Setters store any int as given, negatives included; nothing here rejects or caps a
        // value.
        this.opQ1 = value;
    }

    /**
     * @param value the OP quarter 2 expenses
     */
    public void setOpQ2(int value) {
        this.opQ2 = value;
    }

    /**
     * @param value the OP quarter 3 expenses
     */
    public void setOpQ3(int value) {
        this.opQ3 = value;
    }

    /**
     * @param value the OP quarter 4 expenses
     */
    public void setOpQ4(int value) {
        this.opQ4 = value;
    }

    /**
     * @return the prospective labor/facility expenses
     */
    public int getLeExp() {
        return leExp;
    }

    /**
     * @return the prospective medical expenses
     */
    public int getMedExpCap() {
        return medExpCap;
    }

    /**
     * @return the prospective other expenses
     */
    public int getOeExp() {
        return oeExp;
    }

    /**
     * @return the prospective OP expenses
     */
    public int getOpExpCap() {
        return opExpCap;
    }

    /**
     * @return the total standardized units of PHCC (sum of pharmacy units)
     */
    public int getPhcc() {
        // phcc is the PHCC element, separate from SumAllPHCC, SumChronicPHCC and SumNchronicPHCC;
        // none of them is derived from another in this class.
        return phcc;
    }

    /**
     * @return the prospective pharmacy expense
     */
    public int getPrxg() {
        // Returns the PRXG element. getRxExp returns the separate RXEXP element, and this class
        // never copies one into the other.
        return prxg;
    }

    /**
     * @return the prospective pharmacy expense
     */
    public int getRxExp() {
        return rxExp;
    }

    /**
     * @return total standardized units of manifested Rx (hierarchical) for
     * member
     */
    public int getSumAllHrxg() {
        return sumAllHrxg;
    }

    /**
     * @return The sum of all PHCC (pharmacy units) in member record
     */
    public int getSumAllPhcc() {
        return sumAllPhcc;
    }

    /**
     * @return the total standardized units of chronic drug exposure (see
     * definition in Data Dictionary)
     */
    public int getSumChronicPhcc() {
        return sumChronicPhcc;
    }

    /**
     * @return total length of stay (in days)
     */
    public int getSumInpatientLos() {
        return sumInpatientLos;
    }

    /**
     * @return the total standardized units of non-chronic drug exposure (see
     * definition in Data Dictionary)
     */
    public int getSumNchronicPhcc() {
        return sumNchronicPhcc;
    }

    /**
     * @return quarter 1 prospective Rx expenses
     */
    public int getRxQ1() {
        return rxQ1;
    }

    /**
     * @return quarter 2 prospective Rx expenses
     */
    public int getRxQ2() {
        return rxQ2;
    }

    /**
     * @return quarter 3 prospective Rx expenses
     */
    public int getRxQ3() {
        return rxQ3;
    }

    /**
     * @return quarter 4 prospective Rx expenses
     */
    public int getRxQ4() {
        return rxQ4;
    }

    /**
     * @param value the Rx quarter 1 expenses
     */
    public void setRxQ1(int value) {
        this.rxQ1 = value;
    }

    /**
     * @param value the Rx quarter 2 expenses
     */
    public void setRxQ2(int value) {
        this.rxQ2 = value;
    }

    /**
     * @param value the Rx quarter 3 expenses
     */
    public void setRxQ3(int value) {
        this.rxQ3 = value;
    }

    /**
     * @param value the Rx quarter 4 expenses
     */
    public void setRxQ4(int value) {
        this.rxQ4 = value;
    }

    /**
     * @return quarter 1 total prospective expenses
     */
    public int getTotalQ1() {
        return totalQ1;
    }

    /**
     * @return quarter 2 total prospective expenses
     */
    public int getTotalQ2() {
        return totalQ2;
    }

    /**
     * @return quarter 3 total prospective expenses
     */
    public int getTotalQ3() {
        return totalQ3;
    }

    /**
     * @return quarter 4 total prospective expenses
     */
    public int getTotalQ4() {
        return totalQ4;
    }

    /**
     * @return the total prospective expenses
     */
    public int getTotExpCap() {
        return totExpCap;
    }

    /**
     * @param value the ED visit count
     */
    public void setCountEd(int value) {
        this.countEd = value;
    }

    /**
     * @param value the ED visit count in quarter 1
     */
    public void setCountEdQ1(int value) {
        this.countEdQ1 = value;
    }

    /**
     * @param value the ED visit count in quarter 2
     */
    public void setCountEdQ2(int value) {
        this.countEdQ2 = value;
    }

    /**
     * @param value the ED visit count in quarter 3
     */
    public void setCountEdQ3(int value) {
        this.countEdQ3 = value;
    }

    /**
     * @param value the ED visit count in quarter 4
     */
    public void setCountEdQ4(int value) {
        this.countEdQ4 = value;
    }

    /**
     * @param value the number of IP admissions
     */
    public void setCountHosp(int value) {
        this.countHosp = value;
    }

    /**
     * @param value the number of IP admissions in quarter 1
     */
    public void setCountHospQ1(int value) {
        this.countHospQ1 = value;
    }

    /**
     * @param value the number of IP admissions in quarter 2
     */
    public void setCountHospQ2(int value) {
        this.countHospQ2 = value;
    }

    /**
     * @param value the number of IP admissions in quarter 3
     */
    public void setCountHospQ3(int value) {
        this.countHospQ3 = value;
    }

    /**
     * @param value the number of IP admissions in quarter 4
     */
    public void setCountHospQ4(int value) {
        this.countHospQ4 = value;
    }

    /**
     * @param value the ED expenses
     */
    public void setEdExp(int value) {
        this.edExp = value;
    }

    /**
     * @param value quarter 1 ED expenses
     */
    public void setEdQ1(int value) {
        this.edQ1 = value;
    }

    /**
     * @param value quarter 2 ED expenses
     */
    public void setEdQ2(int value) {
        this.edQ2 = value;
    }

    /**
     * @param value quarter 3 ED expenses
     */
    public void setEdQ3(int value) {
        this.edQ3 = value;
    }

    /**
     * @param value quarter 4 ED expenses
     */
    public void setEdQ4(int value) {
        this.edQ4 = value;
    }

    /**
     * @param value the IP expenses
     */
    public void setIpExp(int value) {
        this.ipExp = value;
    }

    /**
     * @param value quarter 1 IP expenses
     */
    public void setIpQ1(int value) {
        this.ipQ1 = value;
    }

    /**
     * @param value quarter 2 IP expenses
     */
    public void setIpQ2(int value) {
        this.ipQ2 = value;
    }

    /**
     * @param value quarter 3 IP expenses
     */
    public void setIpQ3(int value) {
        this.ipQ3 = value;
    }

    /**
     * @param value quarter 4 IP expenses
     */
    public void setIpQ4(int value) {
        this.ipQ4 = value;
    }

    /**
     * @param value the labor/facility expenses
     */
    public void setLeExp(int value) {
        this.leExp = value;
    }

    /**
     * @param value the medical expenses
     */
    public void setMedExpCap(int value) {
        this.medExpCap = value;
    }

    /**
     * @param value the other expenses
     */
    public void setOeExp(int value) {
        this.oeExp = value;
    }

    /**
     * @param value the OP expenses
     */
    public void setOpExpCap(int value) {
        this.opExpCap = value;
    }

    /**
     * @param value the capped sum of phcc for this member
     */
    public void setPhcc(int value) {
        // Passing Integer.MAX_VALUE makes the field indistinguishable from one that was never
        // supplied.
        this.phcc = value;
    }

    /**
     * @param value the capped pharmacy expense
     */
    public void setPrxg(int value) {
        this.prxg = value;
    }

    /**
     * @param value the pharmacy expenses
     */
    public void setRxExp(int value) {
        this.rxExp = value;
    }

    /**
     * @param value the sum of all HRxG in this member record
     */
    public void setSumAllHrxg(int value) {
        this.sumAllHrxg = value;
    }

    /**
     * @param value the sum of all PHCC in this member record
     */
    public void setSumAllPhcc(int value) {
        this.sumAllPhcc = value;
    }

    /**
     * @param value the sum of chronic pharmacy units
     */
    public void setSumChronicPhcc(int value) {
        this.sumChronicPhcc = value;
    }

    /**
     * @param value the sum of IP length of stay
     */
    public void setSumInpatientLos(int value) {
        this.sumInpatientLos = value;
    }

    /**
     * @param value the sum of non-chronic pharmacy units
     */
    public void setSumNchronicPhcc(int value) {
        this.sumNchronicPhcc = value;
    }

    /**
     * @param value quarter 1 total expenses
     */
    public void setTotalQ1(int value) {
        this.totalQ1 = value;
    }

    /**
     * @param value quarter 2 total expenses
     */
    public void setTotalQ2(int value) {
        this.totalQ2 = value;
    }

    /**
     * @param value quarter 3 total expenses
     */
    public void setTotalQ3(int value) {
        this.totalQ3 = value;
    }

    /**
     * @param value quarter 4 total expenses
     */
    public void setTotalQ4(int value) {
        this.totalQ4 = value;
    }

    /**
     * @param value the TotExp field
     */
    public void setTotExpCap(int value) {
        this.totExpCap = value;
    }

}
