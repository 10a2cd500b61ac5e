/*
 * Turns one fixed-width pharmacy record into an IPharmacy, reading days supplied, member id, drug
 * code, service date and expenditure only when each configured column range starts at a position
 * other than -1. Days supplied is clamped, not rejected. The service date can make the claim
 * invalid when it cannot be parsed, or, for likelihood-prior-utilization models, when it falls
 * outside the model period. Expenditure is read here only when the configuration places it on the
 * pharmacy record.
 */
package com.dormera.dxcg.framework.input;

import com.dormera.dxcg.domain.config.ConfigFieldKey;
import com.dormera.dxcg.domain.config.ConfigParser;
import com.dormera.dxcg.domain.config.ConfigParserUtility;
import com.dormera.dxcg.domain.config.IConfig;
import com.dormera.dxcg.domain.config.IConfigOptions;
import com.dormera.dxcg.domain.grouper.InputData;
import com.dormera.dxcg.domain.grouper.XmlObjectFactory;
import com.dormera.dxcg.domain.input.IPharmacy;
import com.dormera.dxcg.domain.input.Pharmacy;
import com.dormera.dxcg.exception.DxCGConfigException;
import com.dormera.dxcg.exception.DxCGExceptionUtility;
import com.dormera.dxcg.exception.DxCGProcessorException;
import com.dormera.dxcg.exception.DxCGRxInputParseException;

import java.util.Calendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PharmacyFileParser extends FileParser< IPharmacy > {
	private static final Logger LOGGER = LoggerFactory.getLogger(PharmacyFileParser.class);
	private static final int RX_DAYSUPP_MAX = 90;

	@Override
	protected IPharmacy parseRecord(IConfig config, String line) throws DxCGProcessorException{
		final IPharmacy pharmacy = new Pharmacy();
		if(config.getRxDaysSuppliedRange().getBegin() != -1) {
			final String columnText = getColumn(line, config.getRxDaysSuppliedRange(), ConfigFieldKey.RX_DAYSUPP.name());
			validateRxDaysOfSupply(columnText, pharmacy);
		}
		
		if(config.getRxIdRange().getBegin() != -1) {
			final String columnText = getColumn(line, config.getRxIdRange(), ConfigFieldKey.RX_ID.name());
			validateId(columnText, pharmacy, config);
		}
		
		if(config.getRxCodeRange().getBegin() != -1) {
			final String columnText = getColumn(line, config.getRxCodeRange(), ConfigFieldKey.RX_CODE.name());
			pharmacy.setRxCode(columnText);
		}
		
		if(config.getRxServiceDateRange().getBegin() !=-1) {
			final String columnText = getColumn(line, config.getRxServiceDateRange(), ConfigFieldKey.RX_SVCDATE.name());
			validateToDate(columnText, pharmacy, config);
		}
		
		if(config.getRxExpendRange().getBegin() != -1) {
			final String columnText = getColumn(line, config.getRxExpendRange(), ConfigFieldKey.RX_EXPEND1.name());
			// The expenditure column is read but ignored unless the expenditure location is D.
			if(config.getExpenditureLocation() == IConfigOptions.ExpenditureLocation.D) {
				validateExpenditureAmount(columnText, pharmacy, ConfigFieldKey.RX_EXPEND1.name());
			}
		}
		
		return pharmacy;
	}

	private void validateRxDaysOfSupply(String columnText, IPharmacy pharmacy) {
		int daySupp = 0;
		try {
			LOGGER.debug("Attemping to validate Rx Day Supply : " + columnText);
			daySupp = Integer.parseInt(columnText);
			// Values are clamped to plus or minus RX_DAYSUPP_MAX, so 120 becomes 90 and -200
			// becomes -90. Empty or non-numeric text logs warning 7020 and stores 0.
			if(daySupp > RX_DAYSUPP_MAX) {
				daySupp = RX_DAYSUPP_MAX;
			} else if(daySupp < -RX_DAYSUPP_MAX) {
				daySupp = -RX_DAYSUPP_MAX;
			}
		} catch (NumberFormatException e) {
			LOGGER.warn(DxCGExceptionUtility.setWarningMessage(7020, ConfigFieldKey.RX_DAYSUPP.name(), pharmacy.getMemberId(), columnText, ""));
			daySupp = 0;
		}
		pharmacy.setDaysSupply(daySupp);
	}

	private void validateToDate(String columnText, IPharmacy pharmacy, IConfig config) throws DxCGProcessorException {
		try {
			LOGGER.debug("Attemping to validate Service Date : " + columnText);
			final Calendar toDate =
					ConfigParserUtility.calendarFromString(columnText, ConfigFieldKey.RX_SVCDATE, config.getDateFormat());
			// Only likelihood-prior-utilization models check the date window. A date strictly
			// before the model start date or after the end date is flagged 602 and not stored.
			// Dates on either boundary are accepted.
			if(ConfigParser.hasLikelihoodPriorUtilizationModel(config)) {
				if(toDate.after(config.getEndDate()) || toDate.before(ConfigParserUtility.getModelStartDate(config))) {
					LOGGER.warn(DxCGExceptionUtility.setWarningMessage(602, ConfigFieldKey.RX_SVCDATE.name(), columnText, pharmacy.getMemberId(), "outside the model base period"));
					pharmacy.getInvalidReasons().add(new DxCGRxInputParseException(602, ConfigFieldKey.RX_SVCDATE.name(), ConfigParserUtility.stringFromCalendar(toDate, config.getDateFormat()), pharmacy.getMemberId(), 0));
					pharmacy.setInvalid(true);
				} else {
					pharmacy.setServiceDate(toDate);
				}
			} else {
				pharmacy.setServiceDate(toDate);
			}
		} catch (DxCGConfigException e) {
			LOGGER.warn(DxCGExceptionUtility.setWarningMessage(7020, ConfigFieldKey.RX_SVCDATE.name(), pharmacy.getMemberId(), columnText, ""));
			// A date that cannot be parsed always makes the claim invalid. A reason (7020) is
			// recorded only when the model's input data is RX_DAYS.
			InputData inputData = XmlObjectFactory.getInstance().getModel(config.getModelId()).getModel().getInputData();
			
			if(inputData == InputData.RX_DAYS) {
				pharmacy.getInvalidReasons().add(new DxCGRxInputParseException(7020, ConfigFieldKey.RX_SVCDATE.name(), pharmacy.getMemberId(), columnText, 0));
			}
			pharmacy.setInvalid(true);
		}
	}

	@Override
	protected FileType getFileType() {
		return FileType.FILE_RXIN;
	}

}
