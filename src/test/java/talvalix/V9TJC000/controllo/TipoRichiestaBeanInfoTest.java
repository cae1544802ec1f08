/*
 * Checks the bean description that Introspector builds for TipoRichiesta: the bean class, that the
 * named properties are present (title as well as titolo), that gui has no getter and input no
 * setter, and that DoSelected(int) names its parameter "selected".
 */
package talvalix.V9TJC000.controllo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

public class TipoRichiestaBeanInfoTest {

	@Test
	public void descrittoriDaIntrospector() throws Exception {
		BeanInfo info = Introspector.getBeanInfo(TipoRichiesta.class);
		assertEquals(TipoRichiesta.class, info.getBeanDescriptor().getBeanClass());
		// Keyed by property name so each descriptor can be looked up directly.
		Map<String, PropertyDescriptor> proprieta = new TreeMap<>();
		for (PropertyDescriptor p : info.getPropertyDescriptors())
			proprieta.put(p.getName(), p);
		assertTrue(proprieta.keySet().containsAll(java.util.List.of("gui", "input", "tipoRichiestaItem", "tipoRichiestaList", "titolo")));
		assertTrue(proprieta.containsKey("title"));
		assertNull(proprieta.get("gui").getReadMethod());
		assertNull(proprieta.get("input").getWriteMethod());
		String parametro = null;
		// Filtering on an int first parameter picks the DoSelected overload that takes an index;
		// the display name comes from that method's parameter descriptors.
		for (MethodDescriptor m : info.getMethodDescriptors())
			if (m.getName().equals("DoSelected") && m.getMethod().getParameterTypes()[0] == int.class)
				parametro = m.getParameterDescriptors()[0].getDisplayName();
		assertEquals("selected", parametro);
	}
}
