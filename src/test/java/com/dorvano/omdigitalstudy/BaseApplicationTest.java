/*
 * Checks under Robolectric that the app runs with BaseApplication as its application object, that
 * startup initialises ServiceLocator, and that it sets the supplier SimpleDraweeView needs to
 * build its image controllers.
 */
package com.dorvano.omdigitalstudy;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import services.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void startSetsUpTheImageLibrary() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        assertTrue(ServiceLocator.isInitialized());
        assertNotNull(SimpleDraweeView.sDraweecontrollerbuildersupplier);
    }
}
