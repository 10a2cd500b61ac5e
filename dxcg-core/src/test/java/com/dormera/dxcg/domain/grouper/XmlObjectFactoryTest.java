/*
 * Checks that the grouper tables and models load through the XmlObjectFactory singleton and that
 * they lead into one another. The first test reads the model family mapping with its own JAXB
 * unmarshaller and loads each listed model from the factory. The second test follows every ICD-10
 * group through the CC, RCC and ACC maps, and every drug code to its ARxG, then checks the text of
 * one error message.
 */
package com.dormera.dxcg.domain.grouper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dormera.dxcg.exception.DxCGExceptionUtility;

import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;

import org.junit.Test;

public class XmlObjectFactoryTest {

    private final XmlObjectFactory factory = XmlObjectFactory.getInstance();

    @Test
    public void everyTableAndEveryListedModelLoads() throws Exception {
        // The factory collected no exception while loading its tables, so the list prints as empty
        // brackets.
        assertEquals("[]", XmlObjectFactory.getExceptions().toString());

        JAXBElement<?> families = (JAXBElement<?>) JAXBContext.newInstance("com.dormera.dxcg.domain.grouper")
                .createUnmarshaller().unmarshal(getClass().getClassLoader().getResource(XmlObjectFactory.MODEL_FAMILY_MAPPING_PATH));
        int models = 0;
        for (ModelFamily family : ((ModelFamilies) families.getValue()).getModelFamily()) {
            for (ValidatedModel listed : family.getModel()) {
                Model model = factory.getModel(listed.getModelID()).getModel();
                assertEquals(listed.getModelID().intValue(), model.getID());
                assertTrue("MeanValue of model " + model.getID(), model.getMeanValue() != 0);
                assertNotNull("InputData of model " + model.getID(), model.getInputData());
                // None of the listed models is an age-sex model.
                assertFalse(factory.getModel(model.getID()).isAgeSexModel());
                models++;
            }
        }
        // Nine models across all families together; adding or removing a listed model changes this
        // count.
        assertEquals(9, models);
        // The chain of model 90 starts with the age-sex model.
        assertTrue(factory.getModel(factory.getModelChainsInstance().getValue().getModelChain().get(0).getChain().get(0)).isAgeSexModel());
    }

    @Test
    public void everyGroupLeadsToTheNextTable() {
        for (List<Icd> icds : factory.getIcd10MapInstance().values()) {
            for (Icd icd : icds) {
                // Each step must find an entry in the next map, or the loop fails before any
                // assertion.
                for (Integer cc : factory.getDxgToCcMapInstance().get(icd.getSq())) {
                    for (Integer rcc : factory.getCcToRccMapInstance().get(cc)) {
                        assertNotNull("ACC of RCC " + rcc, factory.getRccToAccMapInstance().get(rcc));
                    }
                }
            }
        }
        for (List<Rxm> rxms : factory.getNdcMapInstance().values()) {
            // Only the first mapping of each drug code is checked.
            assertNotNull(factory.getRxgToArxgMapInstance().get(rxms.get(0).getRx()));
        }
        // The message table fills the code's placeholder with the argument, giving this text.
        assertEquals("Error:[2101] The diagnosis code X99 is not a valid code.",
                DxCGExceptionUtility.setErrorMessage(2101, "X99"));
    }
}
