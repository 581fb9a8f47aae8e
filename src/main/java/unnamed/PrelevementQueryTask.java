/*
 * Runs one of five SQL statements on a connection, picked by kind, each keyed by a commune code, a
 * network code and a third code. Kinds 0 and 1 delete matching rows from resultat and from
 * prelevement and return Unit. Kind 2 reads one prelevement row into a PrelevementRow or null, and
 * kind 3 reads the matching resultat rows, ordered by ordre, into a list of ResultEntity. Any
 * other kind reads one serie row into a CachedDay or null. invoke forwards to apply, whose
 * argument must be a Connection, and each branch closes its statement in finally.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

public final class PrelevementQueryTask implements ItemFilter {
    /**
     * Picks the branch in apply: 0 to 3 each have a case, and any other value, negative ones
     * included, takes the serie lookup.
     */
    public final int kind;
    public final String codeCommune;
    public final String codeReseau;
    /**
     * Third key: bound to code_prelevement for kinds 0 to 3, but to cle_parametres in the serie
     * lookup.
     */
    public final String code;

    public PrelevementQueryTask(int kind, String codeCommune, String codeReseau, String code) {
        this.kind = kind;
        this.codeCommune = codeCommune;
        this.codeReseau = codeReseau;
        this.code = code;
    }

    // Function1's invoke, which Room calls when this runs as a performSuspending block; the
    // queries themselves stay under apply.
    @Override
    public final Object invoke(final Object obj) {
        return apply(obj);
    }

    @Override
    public final Object apply(final Object obj) {
        // The switch runs on every call and the instance keeps no state between calls, so the same
        // object can run its query more than once.
        switch (this.kind) {
            case 0: {
                final String codeCommune = this.codeCommune;
                final String codeReseau = this.codeReseau;
                final String codePrelevement = this.code;
                // The cast throws ClassCastException when obj is not a Connection, before any
                // statement is prepared.
                Connection _connection = (Connection) obj;
                String _sql = "DELETE FROM resultat WHERE code_commune = ? AND code_reseau = ? AND code_prelevement = ?";
                Statement _stmt = _connection.prepare(_sql);
                try {
                    // Placeholders are numbered from 1 in the order they appear in the SQL, so
                    // codeCommune, codeReseau and codePrelevement must stay at positions 1, 2 and
                    // 3 to match the WHERE clause.
                    int _argIndex = 1;
                    _stmt.bindText(codeCommune, _argIndex);
                    _argIndex = 2;
                    _stmt.bindText(codeReseau, _argIndex);
                    _argIndex = 3;
                    _stmt.bindText(codePrelevement, _argIndex);
                    // A DELETE yields no row, so the boolean from step is ignored. A single step
                    // runs the statement, and zero matching rows is not an error: it still returns
                    // Unit.
                    _stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    // Closing in finally releases the prepared statement even when a bind or the
                    // step throws.
                    _stmt.close();
                }
            }
            case 1: {
                final String codeCommune = this.codeCommune;
                final String codeReseau = this.codeReseau;
                final String codePrelevement = this.code;
                Connection _connection = (Connection) obj;
                // Only the prelevement table is touched; resultat rows with the same three codes
                // remain until kind 0 runs for them.
                String _sql = "DELETE FROM prelevement WHERE code_commune = ? AND code_reseau = ? AND code_prelevement = ?";
                Statement _stmt = _connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindText(codeCommune, _argIndex);
                    _argIndex = 2;
                    _stmt.bindText(codeReseau, _argIndex);
                    _argIndex = 3;
                    _stmt.bindText(codePrelevement, _argIndex);
                    _stmt.step();
                    // Unit is the Function1 result for the delete kinds, which have no data to
                    // give back.
                    return Unit.INSTANCE;
                } finally {
                    _stmt.close();
                }
            }
            case 2: {
                final String codeCommune = this.codeCommune;
                final String codeReseau = this.codeReseau;
                final String codePrelevement = this.code;
                Connection _connection = (Connection) obj;
                // SELECT * returns every column, and the lookups below find each one by name.
                String _sql = "SELECT * FROM prelevement WHERE code_commune = ? AND code_reseau = ? AND code_prelevement = ?";
                Statement _stmt = _connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindText(codeCommune, _argIndex);
                    _argIndex = 2;
                    _stmt.bindText(codeReseau, _argIndex);
                    _argIndex = 3;
                    _stmt.bindText(codePrelevement, _argIndex);
                    // Column positions are resolved by name once, before the first step, so
                    // reading does not depend on the table's column order.
                    int _columnIndexOfCodeCommune = StatementColumns.columnIndex(_stmt, "code_commune");
                    int _columnIndexOfCodeReseau = StatementColumns.columnIndex(_stmt, "code_reseau");
                    int _columnIndexOfCodePrelevement = StatementColumns.columnIndex(_stmt, "code_prelevement");
                    int _columnIndexOfReseauPrelevement = StatementColumns.columnIndex(_stmt, "reseau_prelevement");
                    int _columnIndexOfDate = StatementColumns.columnIndex(_stmt, "date");
                    int _columnIndexOfConclusion = StatementColumns.columnIndex(_stmt, "conclusion");
                    int _columnIndexOfConformiteLimitesBact = StatementColumns.columnIndex(_stmt, "conformite_limites_bact");
                    int _columnIndexOfConformiteLimitesPc = StatementColumns.columnIndex(_stmt, "conformite_limites_pc");
                    int _columnIndexOfConformiteReferencesBact = StatementColumns.columnIndex(_stmt, "conformite_references_bact");
                    int _columnIndexOfConformiteReferencesPc = StatementColumns.columnIndex(_stmt, "conformite_references_pc");
                    int _columnIndexOfDistributeur = StatementColumns.columnIndex(_stmt, "distributeur");
                    int _columnIndexOfMaitreOuvrage = StatementColumns.columnIndex(_stmt, "maitre_ouvrage");
                    // The dernier and installation_amont positions are found here but used only
                    // inside the PrelevementRow constructor call.
                    int _columnIndexOfDernier = StatementColumns.columnIndex(_stmt, "dernier");
                    int _columnIndexOfInstallationAmont = StatementColumns.columnIndex(_stmt, "installation_amont");
                    // This is set on both branches of the step check, so the returned value is
                    // null only when no row matched.
                    PrelevementRow _result;
                    // Only the first row is read; any further match is left unread when the
                    // statement closes.
                    if (_stmt.step()) {
                        // The three key columns are read with getText without an isNull check.
                        String _tmpCodeCommune = _stmt.getText(_columnIndexOfCodeCommune);
                        String _tmpCodeReseau = _stmt.getText(_columnIndexOfCodeReseau);
                        String _tmpCodePrelevement = _stmt.getText(_columnIndexOfCodePrelevement);
                        // reseau_prelevement is optional: isNull is checked first, so a SQL NULL
                        // becomes null rather than a value from getText.
                        String _tmpReseauPrelevement = _stmt.isNull(_columnIndexOfReseauPrelevement) ? null : _stmt.getText(_columnIndexOfReseauPrelevement);
                        // date is read as a long with no null check, unlike the optional text
                        // columns.
                        long _tmpDate = _stmt.getLong(_columnIndexOfDate);
                        String _tmpConclusion = _stmt.isNull(_columnIndexOfConclusion) ? null : _stmt.getText(_columnIndexOfConclusion);
                        String _tmpConformiteLimitesBact = _stmt.isNull(_columnIndexOfConformiteLimitesBact) ? null : _stmt.getText(_columnIndexOfConformiteLimitesBact);
                        String _tmpConformiteLimitesPc = _stmt.isNull(_columnIndexOfConformiteLimitesPc) ? null : _stmt.getText(_columnIndexOfConformiteLimitesPc);
                        String _tmpConformiteReferencesBact = _stmt.isNull(_columnIndexOfConformiteReferencesBact) ? null : _stmt.getText(_columnIndexOfConformiteReferencesBact);
                        String _tmpConformiteReferencesPc = _stmt.isNull(_columnIndexOfConformiteReferencesPc) ? null : _stmt.getText(_columnIndexOfConformiteReferencesPc);
                        String _tmpDistributeur = _stmt.isNull(_columnIndexOfDistributeur) ? null : _stmt.getText(_columnIndexOfDistributeur);
                        String _tmpMaitreOuvrage = _stmt.isNull(_columnIndexOfMaitreOuvrage) ? null : _stmt.getText(_columnIndexOfMaitreOuvrage);
                        // dernier is stored as an integer and becomes a boolean by comparing it
                        // with 0 after narrowing to int, so 1 gives true and 0 gives false;
                        // installation_amont is read last and may be null.
                        _result = new PrelevementRow(_tmpCodeCommune, _tmpCodeReseau, _tmpCodePrelevement, _tmpReseauPrelevement, _tmpDate, _tmpConclusion, _tmpConformiteLimitesBact, _tmpConformiteLimitesPc, _tmpConformiteReferencesBact, _tmpConformiteReferencesPc, _tmpDistributeur, _tmpMaitreOuvrage, ((int) _stmt.getLong(_columnIndexOfDernier)) != 0, _stmt.isNull(_columnIndexOfInstallationAmont) ? null : _stmt.getText(_columnIndexOfInstallationAmont));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            case 3: {
                final String codeCommune = this.codeCommune;
                final String codeReseau = this.codeReseau;
                final String codePrelevement = this.code;
                Connection _connection = (Connection) obj;
                // ORDER BY ordre means the list comes back sorted by that column rather than in
                // storage order.
                String _sql = "SELECT * FROM resultat WHERE code_commune = ? AND code_reseau = ? AND code_prelevement = ? ORDER BY ordre";
                Statement _stmt = _connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindText(codeCommune, _argIndex);
                    _argIndex = 2;
                    _stmt.bindText(codeReseau, _argIndex);
                    _argIndex = 3;
                    _stmt.bindText(codePrelevement, _argIndex);
                    int _columnIndexOfCodeCommune = StatementColumns.columnIndex(_stmt, "code_commune");
                    int _columnIndexOfCodeReseau = StatementColumns.columnIndex(_stmt, "code_reseau");
                    int _columnIndexOfCodePrelevement = StatementColumns.columnIndex(_stmt, "code_prelevement");
                    int _columnIndexOfOrdre = StatementColumns.columnIndex(_stmt, "ordre");
                    int _columnIndexOfCodeParametre = StatementColumns.columnIndex(_stmt, "code_parametre");
                    int _columnIndexOfLibelle = StatementColumns.columnIndex(_stmt, "libelle");
                    int _columnIndexOfTypeParametre = StatementColumns.columnIndex(_stmt, "type_parametre");
                    int _columnIndexOfResultatTexte = StatementColumns.columnIndex(_stmt, "resultat_texte");
                    int _columnIndexOfResultatNumerique = StatementColumns.columnIndex(_stmt, "resultat_numerique");
                    int _columnIndexOfUnite = StatementColumns.columnIndex(_stmt, "unite");
                    int _columnIndexOfLimite = StatementColumns.columnIndex(_stmt, "limite");
                    int _columnIndexOfReference = StatementColumns.columnIndex(_stmt, "reference");
                    int _columnIndexOfLieuAnalyse = StatementColumns.columnIndex(_stmt, "lieu_analyse");
                    // Starts empty, so when no row matches the caller gets an empty list, never
                    // null.
                    ArrayList<ResultEntity> _result = new ArrayList<>();
                    // step returns true while another row is available and false once the results
                    // run out, which ends the loop.
                    while (_stmt.step()) {
                        String _tmpCodeCommune = _stmt.getText(_columnIndexOfCodeCommune);
                        String _tmpCodeReseau = _stmt.getText(_columnIndexOfCodeReseau);
                        String _tmpCodePrelevement = _stmt.getText(_columnIndexOfCodePrelevement);
                        // ordre is read as a long and narrowed to int for ResultEntity.
                        int _tmpOrdre = (int) _stmt.getLong(_columnIndexOfOrdre);
                        // code_parametre and libelle are read without an isNull check in this
                        // table.
                        String _tmpCodeParametre = _stmt.getText(_columnIndexOfCodeParametre);
                        String _tmpLibelle = _stmt.getText(_columnIndexOfLibelle);
                        String _tmpTypeParametre = _stmt.isNull(_columnIndexOfTypeParametre) ? null : _stmt.getText(_columnIndexOfTypeParametre);
                        String _tmpResultatTexte = _stmt.isNull(_columnIndexOfResultatTexte) ? null : _stmt.getText(_columnIndexOfResultatTexte);
                        // resultat_numerique is boxed into a Double so a SQL NULL stays distinct
                        // from 0.0.
                        Double _tmpResultatNumerique = _stmt.isNull(_columnIndexOfResultatNumerique) ? null : Double.valueOf(_stmt.getDouble(_columnIndexOfResultatNumerique));
                        String _tmpUnite = _stmt.isNull(_columnIndexOfUnite) ? null : _stmt.getText(_columnIndexOfUnite);
                        String _tmpLimite = _stmt.isNull(_columnIndexOfLimite) ? null : _stmt.getText(_columnIndexOfLimite);
                        String _tmpReference = _stmt.isNull(_columnIndexOfReference) ? null : _stmt.getText(_columnIndexOfReference);
                        String _tmpLieuAnalyse = _stmt.isNull(_columnIndexOfLieuAnalyse) ? null : _stmt.getText(_columnIndexOfLieuAnalyse);
                        // One ResultEntity per row, appended in query order; for example, rows
                        // with ordre 2, 1 and 3 end up in the list as 1, 2, 3.
                        _result.add(new ResultEntity(_tmpCodeCommune, _tmpCodeReseau, _tmpCodePrelevement, _tmpOrdre, _tmpCodeParametre, _tmpLibelle, _tmpTypeParametre, _tmpResultatTexte, _tmpResultatNumerique, _tmpUnite, _tmpLimite, _tmpReference, _tmpLieuAnalyse));
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            default: {
                final String codeCommune = this.codeCommune;
                final String codeReseau = this.codeReseau;
                // Here the third key is matched against cle_parametres, not code_prelevement.
                final String cleParametres = this.code;
                Connection _connection = (Connection) obj;
                String _sql = "SELECT * FROM serie WHERE code_commune = ? AND code_reseau = ? AND cle_parametres = ?";
                Statement _stmt = _connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindText(codeCommune, _argIndex);
                    _argIndex = 2;
                    _stmt.bindText(codeReseau, _argIndex);
                    _argIndex = 3;
                    _stmt.bindText(cleParametres, _argIndex);
                    int _columnIndexOfCodeCommune = StatementColumns.columnIndex(_stmt, "code_commune");
                    int _columnIndexOfCodeReseau = StatementColumns.columnIndex(_stmt, "code_reseau");
                    int _columnIndexOfCleParametres = StatementColumns.columnIndex(_stmt, "cle_parametres");
                    int _columnIndexOfCodeParametre = StatementColumns.columnIndex(_stmt, "code_parametre");
                    int _columnIndexOfLibelle = StatementColumns.columnIndex(_stmt, "libelle");
                    int _columnIndexOfUnite = StatementColumns.columnIndex(_stmt, "unite");
                    int _columnIndexOfLimite = StatementColumns.columnIndex(_stmt, "limite");
                    int _columnIndexOfReference = StatementColumns.columnIndex(_stmt, "reference");
                    int _columnIndexOfDepuis = StatementColumns.columnIndex(_stmt, "depuis");
                    int _columnIndexOfDernierSucces = StatementColumns.columnIndex(_stmt, "dernier_succes");
                    CachedDay _result;
                    // As in kind 2, only the first matching row is read, and no match gives null.
                    if (_stmt.step()) {
                        String _tmpCodeCommune = _stmt.getText(_columnIndexOfCodeCommune);
                        String _tmpCodeReseau = _stmt.getText(_columnIndexOfCodeReseau);
                        String _tmpCleParametres = _stmt.getText(_columnIndexOfCleParametres);
                        // Unlike the resultat read, code_parametre and libelle are nullable here
                        // and are checked with isNull.
                        String _tmpCodeParametre = _stmt.isNull(_columnIndexOfCodeParametre) ? null : _stmt.getText(_columnIndexOfCodeParametre);
                        String _tmpLibelle = _stmt.isNull(_columnIndexOfLibelle) ? null : _stmt.getText(_columnIndexOfLibelle);
                        String _tmpUnite = _stmt.isNull(_columnIndexOfUnite) ? null : _stmt.getText(_columnIndexOfUnite);
                        String _tmpLimite = _stmt.isNull(_columnIndexOfLimite) ? null : _stmt.getText(_columnIndexOfLimite);
                        String _tmpReference = _stmt.isNull(_columnIndexOfReference) ? null : _stmt.getText(_columnIndexOfReference);
                        // depuis and dernier_succes are read as longs without an isNull check.
                        long _tmpDepuis = _stmt.getLong(_columnIndexOfDepuis);
                        long _tmpDernierSucces = _stmt.getLong(_columnIndexOfDernierSucces);
                        // Constructor arguments follow the column order looked up above;
                        // reordering them would silently swap fields of the same type.
                        _result = new CachedDay(_tmpCodeCommune, _tmpCodeReseau, _tmpCleParametres, _tmpCodeParametre, _tmpLibelle, _tmpUnite, _tmpLimite, _tmpReference, _tmpDepuis, _tmpDernierSucces);
                    } else {
                        _result = null;
                    }
                    // The return value is either null or a CachedDay, and the finally block closes
                    // the statement after that value is computed.
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
        }
    }
}
