/*
 * Turns one fixed-width member (person) record into an IMember, reading each field only when its
 * configured column range starts at a position other than -1. Fields are read in a set order
 * because later steps depend on earlier ones: the age from the date of birth or age column feeds
 * the synthesized birth date, the eligibility fraction, the OREC default and the Medicaid
 * eligibility category. Bad values either mark the member invalid with a numbered reason or log a
 * numbered warning and fall back to a default. Parsing a DOB or age also sets the child and
 * elderly indicators.
 */
package com.dormera.dxcg.framework.input;

import com.dormera.dxcg.domain.DefaultValues;
import com.dormera.dxcg.domain.config.ConfigFieldKey;
import com.dormera.dxcg.domain.config.ConfigParser;
import com.dormera.dxcg.domain.config.ConfigParserUtility;
import com.dormera.dxcg.domain.config.IConfig;
import com.dormera.dxcg.domain.config.IConfigOptions;
import com.dormera.dxcg.domain.config.Range;
import com.dormera.dxcg.domain.input.IMember;
import com.dormera.dxcg.domain.input.Member;
import com.dormera.dxcg.exception.DxCGConfigException;
import com.dormera.dxcg.exception.DxCGExceptionUtility;
import com.dormera.dxcg.exception.DxCGProcessorException;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MemberFileParser extends FileParser< IMember > {
	/**
	 * Ages above this are flagged as invalid (1502). Ages below CHILD_IND_MAX set the child
	 * indicator, and ages at or above ELDERLY_IND_MAX set the elderly indicator.
	 */
	private static final int PERS_AGE_MAX = 124;
	private static final int CHILD_IND_MAX = 18;
	private static final int ELDERLY_IND_MAX = 65;
	/**
	 * Day of month for a birth date built from an age alone. The month is always January.
	 */
	private static final int CALCULATED_DOB_DD = 1;
	private static final Logger LOGGER = LoggerFactory.getLogger(MemberFileParser.class);
	/**
	 * Kept in fields across records. If the OREC or eligibility-category range is not configured,
	 * the field is never assigned and stays empty, so the empty-string defaults below apply.
	 */
	private String columnTextOrec = "";
	private String columnTextEligCat = "";

	@Override
	IMember parseRecord(IConfig config, String line) throws DxCGProcessorException {
		final IMember member = new Member();

		if(config.getMemberIdRange().getBegin() != -1) {
			final String columnText = getColumn(line, config.getMemberIdRange(), ConfigFieldKey.PERS_ID.name());
			validateId(columnText, member, config);
		}

		// A DOB column takes precedence over an age column. When both are configured, the age is
		// derived from the DOB and the age column is ignored.
		if(config.getMemberDobRange().getBegin() != -1) {
			final String columnText = getColumn(line, config.getMemberDobRange(), ConfigFieldKey.PERS_DOB.name());
			validateDob(columnText, member, config);
		} else if (config.getMemberAgeRange().getBegin() != -1){
			final String columnText = getColumn(line, config.getMemberAgeRange(), ConfigFieldKey.PERS_AGE.name());
			validateAge(columnText, member);
		}
		
		
		if(config.getMemberGenderRange().getBegin() != -1) {
			final String columnText = getColumn(line, config.getMemberGenderRange(), ConfigFieldKey.PERS_SEX.name());
			validateSex(columnText, member);
		}

		//Need to calculate DOB if it wasn't given in input file
		if(!member.isInvalid() && member.getDateOfBirth().equals(DefaultValues.getDefaultDate())){
			calculateDob(member, config);
		}
		
		// Runs after the age is known, because a zero age forces the divided eligible months to
		// 1.0.
		if(config.getMemberElig1Range().getBegin() != -1) {
			final String columnText = getColumn(line, config.getMemberElig1Range(), ConfigFieldKey.PERS_ELIG1.name());
			validateMonthsOfEligibility(columnText, member);
		} else {
			// Without an eligibility column, a member counts as eligible for the full twelve
			// months.
			member.setEligibleMonths(12);
			member.setDividedEligibleMonths(1.0);
		}

		if(config.getMemberDiagExpendRange().getBegin() != -1 && config.getExpenditureLocation() == IConfigOptions.ExpenditureLocation.P) {
			final String columnText = getColumn(line, config.getMemberDiagExpendRange(), ConfigFieldKey.PERS_EXPEND1.name());
			if(config.getExpenditureLocation() == IConfigOptions.ExpenditureLocation.P) {
				validateExpenditure(columnText, member, ConfigFieldKey.PERS_EXPEND1.name());
			}
		}
		
		// Group and pass-through columns are copied as raw text, keyed by their configured names,
		// with no validation.
		if(!config.getMemberGroupVariablesXRange().isEmpty()) {
			for(Map.Entry<String, Range> entry : config.getMemberGroupVariablesXRange().entrySet()) {
				final String columnText = getColumn(line, entry.getValue(), entry.getKey());
				member.getGroups().put(entry.getKey(), columnText);
			}
		}
		
		if(config.getMemberRxExpendRange().getBegin() != -1 && config.getExpenditureLocation() == IConfigOptions.ExpenditureLocation.P) {
			final String columnText = getColumn(line, config.getMemberRxExpendRange(), ConfigFieldKey.PERS_EXPRX1.name());
			validateExpenditure(columnText, member, ConfigFieldKey.PERS_EXPRX1.name());
		}

		if(!config.getMemberPassThruXRange().isEmpty()) {
			for(Map.Entry<String, Range> entry : config.getMemberPassThruXRange().entrySet()) {
				final String columnText = getColumn(line, entry.getValue(), entry.getKey());
				member.getPassThroughs().put(entry.getKey(), columnText);
			}
		}
		
		if(config.getMemberMcaid1CatRange().getBegin() != -1) {
			final String columnText = getColumn(line, config.getMemberMcaid1CatRange(), ConfigFieldKey.PERS_MCAID1.name());
			validateMedicaidEnrollment(columnText, member);
		}

		if(config.getMemberOrecRange().getBegin() != -1) {
			columnTextOrec = getColumn(line, config.getMemberOrecRange(), ConfigFieldKey.PERS_OREC.name());
		} 
		
		// Runs on every record, even without an OREC column. The empty value then defaults by age.
		validateOrec(columnTextOrec, member);		
		
		// Eligibility-category handling is skipped unless the configured model is a Medicaid
		// model.
		ConfigParser configParser =  new ConfigParser();
		if(configParser.hasMedicaidModel(config)){
			if(config.getMemberEligCatRange().getBegin() != -1) {
				columnTextEligCat = getColumn(line, config.getMemberEligCatRange(), ConfigFieldKey.PERS_ELIGCAT.name());
			}
			
			validateMedicaidEligibilityCategory(columnTextEligCat, member);		
			reconcileEligCat(member);	
			
		}
		return member;
	}
	

	private void validateSex(String columnText, IMember member) {
		// "U" is treated as female, like "F". An empty value marks the member invalid with sex
		// UNKNOWN. Any other value is tried as a numeric sex code.
		switch(columnText.toUpperCase()) {
		case "M":
			setSexAndIndicator(member, IMember.Sex.MALE);
			break;
		case "F":
		case "U":
			setSexAndIndicator(member, IMember.Sex.FEMALE);
			break;
		case "":
			member.setSex(IMember.Sex.UNKNOWN);
			setInvalid(member, 7024, ConfigFieldKey.PERS_SEX.name(), columnText);
			break;
		default:
			validateNumericSex(member, columnText);
			break;
		}
		
	}
	
	private void validateMedicaidEnrollment(String columnText, IMember member){
		switch(columnText){
			case "0":
				member.setMedicaid(false);
				break;
			case "1":
				member.setMedicaid(true);
				break;			
			default:
				// Any value other than "0" or "1", including an empty one, logs warning 7019 and
				// counts the member as not enrolled.
				LOGGER.warn(DxCGExceptionUtility.setWarningMessage(7019, ConfigFieldKey.PERS_MCAID1.name(), member.getMemberId(), columnText, "O"));
				member.setMedicaid(false);
				break;
		}
	}
	
	private void validateOrec(String columnText, IMember member) {
		switch(columnText) {
			case "0":
				// OREC "0" (old age) is rejected with 1519 for members younger than 64. An empty
				// OREC becomes OLD_AGE at age 64 or above and DISABILITY below that.
				if (member.getAge() < 64) {
					setInvalid(member, 1519, columnText,ConfigFieldKey.PERS_OREC.name());
				}
				else {
					member.setOrec(IMember.OREC.OLD_AGE);
				}
				break;
			case "1":
				member.setOrec(IMember.OREC.DISABILITY);
				break;
			case "2":
				member.setOrec(IMember.OREC.ERSD);
				break;
			case "3":
				member.setOrec(IMember.OREC.DISABILITY_AND_ERSD);
				break;
			case "":
				if (member.getAge() >= 64) {
					member.setOrec(IMember.OREC.OLD_AGE);
				}
				else {
					member.setOrec(IMember.OREC.DISABILITY);
				}
				break;
			default:
				setInvalid(member, 7015, columnText, ConfigFieldKey.PERS_OREC.name());
				break;
		}
	}
	

	private void setSexAndIndicator(IMember member, IMember.Sex sex) {
		member.setSex(sex);
		
		// The male indicator is 1 only for MALE and 0 for every other sex.
		switch(sex) {
		case MALE:
			member.setMaleInd(1);
			break;
		default:
			member.setMaleInd(0);
			break;
		}
	}

	private void validateNumericSex(IMember member, String columnText) {
		boolean isInvalid = true;
		
		// Compares the column, parsed as an integer, with each Sex value. A non-numeric column
		// throws on the first comparison, which ends the loop with the member still marked invalid
		// (7015).
		for(IMember.Sex sex : IMember.Sex.values()) {
			try {
				if(sex.getValue() == Integer.valueOf(columnText)) {
					setSexAndIndicator(member, sex);
					isInvalid = false;
					break;
				}
			} catch(Exception e) {
				break;
			}
		}
		if(isInvalid) {
			setInvalid(member, 7015, columnText, "Gender");
		}
		
		// Unrecognized values fall back to FEMALE so the grouper always gets a valid sex.
		if(member.getSex() == IMember.Sex.UNKNOWN) {
			member.setSex(IMember.Sex.FEMALE);
		}
	}

	private void validateDob(String columnText, IMember member, IConfig config) {
		if("".equals(columnText)){
			setInvalid(member, 7024, ConfigFieldKey.PERS_DOB.name(), columnText);
		}
		else {
			try {
				final Calendar dob =
						ConfigParserUtility.calendarFromString(columnText, ConfigFieldKey.PERS_DOB, config.getDateFormat());
				// A DOB after the end date is flagged 1501 but still stored, and no age or
				// indicators are set. Otherwise the age is counted in whole years up to the end
				// date.
				if(dob.after(config.getEndDate())) {
					setInvalid(member, 1501, ConfigParserUtility.stringFromCalendar(dob, config.getDateFormat()),
							ConfigParserUtility.stringFromCalendar(config.getEndDate(), config.getDateFormat()));
					member.setDateOfBirth(dob);
				}
				else {
					member.setDateOfBirth(dob);
					validateAge(getAgeInYears(dob, config.getEndDate()), member);
				}
			} catch (DxCGConfigException e) {
				// Any date that cannot be parsed is reported as error 7013 against the date-format
				// option, not the DOB field.
				setInvalid(member, 7013, ConfigFieldKey.OPT_DATEFORMAT.name(), "");
			}
		}
	}
	/**
	 * Builds a birth date on January 1 of the end date's year minus the age. For example, age 40
	 * with an end date in year Y gives January 1 of Y−40. Any failure is added to
	 * fileParseExceptions instead of stopping the record.
	 */
	private void calculateDob(IMember member, IConfig config) {

		if (config.getEndDate() != null ) {
			try{
				Calendar cal = config.getEndDate();
				int year = cal.get(Calendar.YEAR);
				year = year - member.getAge();
				cal =  new GregorianCalendar(year, 0, CALCULATED_DOB_DD);
				member.setDateOfBirth(cal);
			} catch (Exception e) {
				this.fileParseExceptions.add(e);
			}
		}
	}

	/**
	 * Both calendars are converted to local dates in the system default time zone.
	 * ChronoUnit.YEARS counts only complete years, so a reference date one day before the 40th
	 * birthday gives 39.
	 */
	private int getAgeInYears(Calendar dob, Calendar refCal) {
		LocalDate localDob = dob.getTime().toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
		LocalDate refLocal = refCal.getTime().toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
		return (int)  ChronoUnit.YEARS.between(localDob, refLocal);
	}

	private void validateAge(String columnText, IMember member) {
		// An empty value is reported as 7024 (missing). Any non-integer is reported as 7028.
		if( "".equals(columnText)) {
			setInvalid(member, 7024, ConfigFieldKey.PERS_AGE.name(), columnText);
		}
		else {
			try {
				final Integer age = Integer.valueOf(columnText);
				validateAge(age, member);
			} catch (Exception e) {
				setInvalid(member, 7028, "", "");
			}
		}
	}

	/**
	 * Overload of validateAge for a calculated age.
	 */
	private void validateAge(int age, IMember member) {
		// An age over PERS_AGE_MAX is flagged but still stored, and the indicators are still set
		// from it.
		if(age > PERS_AGE_MAX) {
			setInvalid(member, 1502, "", "");
		}
		member.setAge(age);
		validateChildAgeInd(age, member);
		validateElderlyAgeInd(age, member);
	}
	
	
	private void validateChildAgeInd(int age, IMember member) {
		// For example, age 17 gives child indicator 1, and age 18 gives 0.
		if(age < CHILD_IND_MAX) {
			member.setChildInd(1);
		} else {
			member.setChildInd(0);
		}
	}

	private void validateElderlyAgeInd(int age, IMember member) {
		// For example, age 65 gives elderly indicator 1, and age 64 gives 0.
		if(age >= ELDERLY_IND_MAX) {
			member.setElderlyInd(1);
		} else {
			member.setElderlyInd(0);
		}
	}
	@Override
	protected FileType getFileType() {
		return FileType.FILE_PERS;
	}

	private void validateMonthsOfEligibility(String columnText, IMember member) {
		if("".equals(columnText)){
			setInvalid(member, 1524, columnText, ConfigFieldKey.PERS_ELIG1.name());
		}
		else {
			try {
				final Integer monthsOfEligibility = Integer.parseInt(columnText);
				// Values over 12 are capped at 12 months (fraction 1.0). Zero or negative values
				// are flagged 7016. Empty or non-numeric values are flagged 1524.
				if(monthsOfEligibility > 12) {
					member.setEligibleMonths(12);
					member.setDividedEligibleMonths(1.0);
				}
				else if(monthsOfEligibility <= 0) {
					setInvalid(member, 7016, columnText, ConfigFieldKey.PERS_ELIG1.name());
				}
				else {
					validateMonthsOfEligibility(monthsOfEligibility, member);	
				}
			} catch (NumberFormatException e) {
				setInvalid(member, 1524, columnText, ConfigFieldKey.PERS_ELIG1.name());
			}
		}
	}

	private void validateMonthsOfEligibility(int monthsOfEligibility, IMember member) {
		// The fraction is months divided by 12, so 6 months gives 0.5. A member aged 0 always gets
		// 1.0, whatever the month count.
		if (member.getAge() == 0){
			member.setDividedEligibleMonths(1.0);
		}
		else {
			member.setDividedEligibleMonths((double)monthsOfEligibility / 12.0);
		}
		member.setEligibleMonths(monthsOfEligibility);
	}

	private void validateExpenditure(String columnText, IMember member, String fieldName) {
		try {
			// Thousands separators are removed first, so "1,234.50" is read as 1234.5. An empty or
			// non-numeric value logs warning 7020 and stores 0.0 for the matching expenditure
			// field.
			final BigDecimal expenditureValue = new BigDecimal(columnText.replaceAll(",", ""));
			switch(ConfigFieldKey.valueOf(fieldName.toUpperCase())) {
			case PERS_EXPEND1:
				member.setMedExpenditureAmount(expenditureValue.doubleValue());
				break;
			case PERS_EXPRX1:
				member.setRxExpenditureAmount(expenditureValue.doubleValue());
				break;
			default:
				break;
			}
		} catch (NumberFormatException e) {
			LOGGER.warn(DxCGExceptionUtility.setWarningMessage(7020, fieldName, member.getMemberId(), columnText, ""));
			if(ConfigFieldKey.PERS_EXPEND1.name().equals(fieldName)) {
				member.setMedExpenditureAmount(0.0D);	
			} else {
				member.setRxExpenditureAmount(0.0D);
			}
		}
	}
	
	private void validateMedicaidEligibilityCategory(String columnText, IMember member) {
		// The upper-cased column is looked up. Any unrecognised or empty code becomes
		// NOT_SPECIFIED, which reconcileEligCat then resolves by age.
		IMember.MedicaidEligibilityCategory eligCat = IMember.MedicaidEligibilityCategory.get(columnText.toUpperCase());

		if ( eligCat != null ) {
				member.setMedicaidEligibilityCategory(eligCat);
		} else {
			member.setMedicaidEligibilityCategory(IMember.MedicaidEligibilityCategory.NOT_SPECIFIED);
		}
		
	}
	
	private void reconcileEligCat(IMember member){
		
		IMember.MedicaidEligibilityCategory memberEligCat = member.getMedicaidEligibilityCategory();
		
		// NOT_ELIGIBLE makes the whole member invalid (7018), and no category adjustment is made.
		if (memberEligCat == IMember.MedicaidEligibilityCategory.NOT_ELIGIBLE){
			setInvalid(member, 7018, "", "");
			return;
		}
		
		// Age bands are 0–17 for CHILD, 18–64 for ADULT, and otherwise AGED_INDIVIDUAL.
		// BREAST_AND_CERVICAL_CANCER is kept at any age. Any other category is kept only if it is
		// allowed for the member's band; otherwise it is replaced by the band's default. For
		// example, age 30 with CHILD becomes ADULT.
		if (memberEligCat == IMember.MedicaidEligibilityCategory.NOT_SPECIFIED) {
			if (member.getAge() >= 0  && member.getAge() <= 17)
				member.setMedicaidEligibilityCategory(IMember.MedicaidEligibilityCategory.CHILD);
			else if (member.getAge() >= 18  && member.getAge() <= 64 )
				member.setMedicaidEligibilityCategory(IMember.MedicaidEligibilityCategory.ADULT);
			else 
				member.setMedicaidEligibilityCategory(IMember.MedicaidEligibilityCategory.AGED_INDIVIDUAL);
		} else if (memberEligCat != IMember.MedicaidEligibilityCategory.BREAST_AND_CERVICAL_CANCER){
			if (member.getAge() >= 0  && member.getAge() <= 17) {
				if (memberEligCat != IMember.MedicaidEligibilityCategory.BLIND_DISABLED &&
					memberEligCat != IMember.MedicaidEligibilityCategory.CHILD  &&
					memberEligCat != IMember.MedicaidEligibilityCategory.FOSTER_CARE_CHILD &&
					memberEligCat != IMember.MedicaidEligibilityCategory.CHILD_OF_UNEMPLOYED_ADULT) {
						member.setMedicaidEligibilityCategory(IMember.MedicaidEligibilityCategory.CHILD);
				}
			} else if (member.getAge() >= 18  && member.getAge() <= 64 ) {
				if (memberEligCat != IMember.MedicaidEligibilityCategory.BLIND_DISABLED &&
					memberEligCat != IMember.MedicaidEligibilityCategory.ADULT &&
					memberEligCat != IMember.MedicaidEligibilityCategory.UNEMPLOYED_ADULT) {
							member.setMedicaidEligibilityCategory(IMember.MedicaidEligibilityCategory.ADULT);
				} 
				
			} else {
				if (memberEligCat != IMember.MedicaidEligibilityCategory.BLIND_DISABLED &&
					memberEligCat != IMember.MedicaidEligibilityCategory.AGED_INDIVIDUAL) {
							member.setMedicaidEligibilityCategory(IMember.MedicaidEligibilityCategory.AGED_INDIVIDUAL);
				} 
			
			}
		}
	}


}
