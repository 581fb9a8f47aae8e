/*
 * Rebuilds a peer certificate chain. clean keeps the first certificate and repeatedly seeks the
 * signer of the last one kept: first among trust roots through issuerLookup, otherwise among the
 * remaining presented certificates, stopping at a self-signed trusted certificate. signedBy is the
 * link test for both steps, and equals and hashCode depend only on issuerLookup.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class ChainCleaner extends okhttp3.internal.tls.CertificateChainCleaner {
    public final okhttp3.internal.tls.TrustRootIndex issuerLookup;

    public ChainCleaner(okhttp3.internal.tls.TrustRootIndex issuerLookup) {
        issuerLookup.getClass();
        this.issuerLookup = issuerLookup;
    }

    /**
     * A link needs the child's issuer name to equal the candidate's subject, the candidate's
     * getBasicConstraints to be at least i (-1 for non-CA certificates), and the child's signature
     * to verify with the candidate's key; a GeneralSecurityException means no link.
     */
    public static boolean signedBy(X509Certificate x509Certificate, X509Certificate x509Certificate2, int i) {
        if (!CoroutinesKt.areEqual(x509Certificate.getIssuerDN(), x509Certificate2.getSubjectDN())) {
            return false;
        }
        if (x509Certificate2.getBasicConstraints() < i) {
            return false;
        }
        try {
            x509Certificate.verify(x509Certificate2.getPublicKey());
            return true;
        } catch (GeneralSecurityException unused) {
            return false;
        }
    }

    @Override // unnamed.ChainCleanerBase
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof ChainCleaner) && CoroutinesKt.areEqual(((ChainCleaner) obj).issuerLookup, this.issuerLookup);
    }

    @Override // unnamed.ChainCleanerBase
    public final List clean(List chain, String hostname) {
        chain.getClass();
        hostname.getClass();
        ArrayDeque arrayDeque = new ArrayDeque(chain);
        ArrayList arrayList = new ArrayList();
        // An empty chain makes removeFirst throw NoSuchElementException.
        Object objRemoveFirst = arrayDeque.removeFirst();
        objRemoveFirst.getClass();
        arrayList.add(objRemoveFirst);
        boolean foundTrusted = false;
        // At most nine lookups are made; a chain still unresolved after that fails as too long.
        for (int i = 0; i < 9; i++) {
            Object obj = arrayList.get(arrayList.size() - 1);
            obj.getClass();
            X509Certificate x509Certificate = (X509Certificate) obj;
            X509Certificate trustedIssuer = this.issuerLookup.findByIssuerAndSignature(x509Certificate);
            if (trustedIssuer == null) {
                Iterator it = arrayDeque.iterator();
                it.getClass();
                while (true) {
                    if (!it.hasNext()) {
                        // When no presented certificate signs the current one, the chain is
                        // accepted only if a trusted certificate was already reached.
                        if (!foundTrusted) {
                            throw sneakyThrow(new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + x509Certificate));
                        }
                        return arrayList;
                    }
                    Object next = it.next();
                    next.getClass();
                    X509Certificate x509Certificate2 = (X509Certificate) next;
                    // The required path length grows with the chain: it is 0 when only the leaf is
                    // kept and 1 for the signer above one intermediate.
                    if (signedBy(x509Certificate, x509Certificate2, arrayList.size() - 1)) {
                        it.remove();
                        arrayList.add(x509Certificate2);
                        break;
                    }
                }
            } else {
                // A leaf that is itself trusted is not added again; size - 2 is then -1, which
                // every basic-constraints value meets.
                if (arrayList.size() > 1 || !x509Certificate.equals(trustedIssuer)) {
                    arrayList.add(trustedIssuer);
                }
                if (signedBy(trustedIssuer, trustedIssuer, arrayList.size() - 2)) {
                    return arrayList;
                }
                // A trusted certificate that is not self-signed lets the walk continue upward.
                foundTrusted = true;
            }
        }
        throw sneakyThrow(new SSLPeerUnverifiedException("Certificate chain too long: " + arrayList));
    }

    @Override // unnamed.ChainCleanerBase
    public final int hashCode() {
        return this.issuerLookup.hashCode();
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
