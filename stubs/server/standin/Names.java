/*
 * Part of the stand-in server (stubs/server): JSON key names that the stand-in takes from the app's
 * own entity classes rather than spelling them out, read from their serial descriptors.
 */
package standin;

final class Names {
    private Names() {
    }

    /** The first key of the signed-in user's "links" object, as CoralUser.linksResponse decodes it. */
    static String accountLinkKey() {
        try {
            Class<?> c = Class.forName("com.jaldavan.coral.core.entity.CoralUser$linksResponse$LinksResponseSerializer");
            Object serializer = c.getField("INSTANCE").get(null);
            Object descriptor = c.getMethod("getDescriptor").invoke(serializer);
            return (String) descriptor.getClass().getMethod("getElementName", int.class).invoke(descriptor, 0);
        } catch (ReflectiveOperationException | LinkageError e) {
            return "account";
        }
    }
}
