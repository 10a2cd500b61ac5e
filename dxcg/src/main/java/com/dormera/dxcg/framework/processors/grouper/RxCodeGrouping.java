/*
 * Camel step that maps each pharmacy record's Rx code to RXGs using the ATC or NDC table chosen by
 * config, adds them to the result, and totals days of supply per RXG. Records are first sorted in
 * place so that repeats of one code and date sit together, and only the first of them, which has
 * the largest supply, is counted. A non-empty code that is missing from the table gets error 1528
 * with its line number, and the record is marked invalid. If any record fails, one new context
 * carrying the same member is sent once through the invalid-pharmacy producer.
 */
package com.dormera.dxcg.framework.processors.grouper;

import com.dormera.dxcg.domain.config.IConfig;
import com.dormera.dxcg.domain.grouper.Rxm;
import com.dormera.dxcg.domain.grouper.XmlObjectFactory;
import com.dormera.dxcg.domain.input.IPharmacy;
import com.dormera.dxcg.domain.output.IResult;
import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.exception.DxCGRxGroupingException;
import com.dormera.dxcg.framework.processors.GenerateMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.apache.camel.ProducerTemplate;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Groups the member's pharmacy Rx codes into RXGs and flags codes without a mapping.
 */
public class RxCodeGrouping implements Processor {
    /**
     * Spring-injected producer that carries members with failed records to the invalid-pharmacy
     * route.
     */
    @Autowired
    ProducerTemplate invalidPharmacyTemplate;

    public void process(final Exchange exchange) throws Exception {
        PipelineContext plContext = exchange.getIn().getBody(PipelineContext.class);

        IConfig config = plContext.getConfig();
        IResult result = plContext.getResult();

        // If the classification matches neither case, this map stays empty, so every non-empty
        // code fails lookup and is flagged.
        Map<String, List<Rxm>> rxMappings = new HashMap<>();
        switch (config.getRxClassification()) {
            case ATCWHO:
                rxMappings = XmlObjectFactory.getInstance().getAtcMapInstance();
                break;
            case NDCUS:
                rxMappings = XmlObjectFactory.getInstance().getNdcMapInstance();
                break;
        }

        int rxLine = 1;
        boolean hasInvalidPharmacyRecord = false;
        // Sorting happens before numbering, so rxLine counts positions in sorted order, not input
        // order, and repeats end up next to each other for the previousPharmacy check.
        sortPharmacyRecordsForDaysSupplyAggregation(plContext.getMember().getPharmacyRecords());
        IPharmacy previousPharmacy = null;
        for (IPharmacy pharmacy : plContext.getMember().getPharmacyRecords()) {
            // Records that are already invalid or have an empty code skip lookup, but they still
            // advance rxLine and become previousPharmacy. The lookup only runs when both checks
            // pass, and it adds RXGs as a side effect.
            if (!pharmacy.isInvalid() && !pharmacy.getRxCode().isEmpty() && !validateRxCode(pharmacy, result,
                    rxMappings, previousPharmacy)) {
                pharmacy.getInvalidReasons().add(new DxCGRxGroupingException(1528, // message code
                        pharmacy.getRxCode(), // Value
                        "", // Date
                        "", // DateFlag
                        rxLine));
                pharmacy.setInvalid(true);
                hasInvalidPharmacyRecord = true;
            }
            rxLine++;
            previousPharmacy = pharmacy;
        }

        if (hasInvalidPharmacyRecord) {
            sendMemberToInvalidPharmacy(exchange, plContext);
        }
    }

    /**
     * The code is uppercased before lookup. On a hit, every mapped RXG is added to the result, but
     * days of supply go only to the last RXG in the list: a code mapping to [5, 7] adds 5 and 7
     * and credits its supply to 7.
     */
    private boolean validateRxCode(IPharmacy pharmacy, IResult result,
                                   Map<String, List<Rxm>> mappings, IPharmacy previousPharmacy) {
        String key = pharmacy.getRxCode().toUpperCase();
        if (!mappings.containsKey(key)) {
            return false;
        }
        int rxg = 0;
        for (Rxm rxm : mappings.get(key)) {
            result.getRxgs().add(rxm.getRx());
            rxg = rxm.getRx();
        }
        updateDaysSupplyByRxg(rxg, result, pharmacy, previousPharmacy);
        return true;
    }

    private void updateDaysSupplyByRxg(int rxg, IResult result, IPharmacy pharmacy,
                                       IPharmacy previousPharmacy) {
        // A record with the same code and service date as the record before it adds no supply.
        // Because the sort puts larger supplies first, records with supplies 90 and 30 count 90
        // and skip 30.
        if (previousPharmacy != null
                && pharmacy.getRxCode().equals(previousPharmacy.getRxCode())
                && pharmacy.getServiceDate().equals(previousPharmacy.getServiceDate())) {
            return;
        }
        // The first record for an RXG sets the total, and later ones add to it: 30 then 60 gives
        // 90.
        if (result.getDaysSupplyByRxg().get(rxg) == null) {
            result.getDaysSupplyByRxg().put(rxg, pharmacy.getDaysSupply());
        } else {
            int days = result.getDaysSupplyByRxg().get(rxg) + pharmacy.getDaysSupply();
            result.getDaysSupplyByRxg().put(rxg, days);
        }
    }

    private void sendMemberToInvalidPharmacy(Exchange exchange, PipelineContext plContext) {
        // The new context holds only the member, and it goes out in a message built by
        // GenerateMessage from the current exchange.
        PipelineContext invalidDiagContext = new PipelineContext();
        invalidDiagContext.setMember(plContext.getMember());
        GenerateMessage newMessageProcessor = new GenerateMessage();
        newMessageProcessor.setInExchange(exchange);
        newMessageProcessor.setPlContext(invalidDiagContext);
        this.invalidPharmacyTemplate.send(newMessageProcessor);
    }

    private void sortPharmacyRecordsForDaysSupplyAggregation(List<IPharmacy> pharmacyRecords) {
        // Orders by Rx code ascending, then service date ascending, then days of supply
        // descending.
        pharmacyRecords.sort((left, right) -> {
            if (left.getRxCode().equals(right.getRxCode())) {
                if (left.getServiceDate().equals(right.getServiceDate())) {
                    if (left.getDaysSupply() == right.getDaysSupply()) {
                        return 0;
                    }
                    return right.getDaysSupply() - left.getDaysSupply();
                }
                return left.getServiceDate().compareTo(right.getServiceDate());
            }
            return left.getRxCode().compareTo(right.getRxCode());
        });
    }

}
