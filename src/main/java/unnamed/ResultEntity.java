/*
 * Immutable record of one analysis result: commune, UDI and sample codes, an order number and a
 * parameter, plus an optional text or numeric value, unit, limit, reference and analysis place.
 * equals, hashCode and toString all walk the same thirteen fields in constructor order, so adding
 * a field means updating all four members together to keep equal objects hashing alike.
 */
package unnamed;

import java.util.Objects;

public final class ResultEntity {
    public final String communeCode;

    public final String libelle;

    public final String limite;

    public final String analysisPlace;

    public final int ordre;

    public final String parameterCode;

    public final String parameterTypeCode;

    public final String reference;

    /**
     * Neither this nor resultText is required by the constructor, so either may be null.
     */
    public final Double resultNumber;

    public final String resultText;

    public final String sampleCode;

    public final String udiCode;

    public final String unite;

    public ResultEntity(
            String communeCode,
            String udiCode,
            String sampleCode,
            int ordre,
            String parameterCode,
            String libelle,
            String parameterTypeCode,
            String resultText,
            Double resultNumber,
            String unite,
            String limite,
            String reference,
            String analysisPlace
    ) {
        // Only these five strings are required, and the other seven reference fields may be null.
        // hashCode calls communeCode.hashCode() directly and relies on this check.
        Objects.requireNonNull(communeCode);
        Objects.requireNonNull(udiCode);
        Objects.requireNonNull(sampleCode);
        Objects.requireNonNull(parameterCode);
        Objects.requireNonNull(libelle);

        this.communeCode = communeCode;
        this.udiCode = udiCode;
        this.sampleCode = sampleCode;
        this.ordre = ordre;
        this.parameterCode = parameterCode;
        this.libelle = libelle;
        this.parameterTypeCode = parameterTypeCode;
        this.resultText = resultText;
        this.resultNumber = resultNumber;
        this.unite = unite;
        this.limite = limite;
        this.reference = reference;
        this.analysisPlace = analysisPlace;
    }

    @Override
    public final boolean equals(Object obj2) {
        if (this == obj2) {
            return true;
        }

        // The class is final, so instanceof acts as an exact class check here; null also fails it
        // and returns false.
        if (!(obj2 instanceof ResultEntity)) {
            return false;
        }

        ResultEntity other = (ResultEntity) obj2;

        // Fields are compared one at a time and the first mismatch returns false, so the order
        // changes only how soon a difference is found, not the answer.
        if (!Equality.areEqual(this.communeCode, other.communeCode)) {
            return false;
        }
        if (!Equality.areEqual(udiCode, other.udiCode)) {
            return false;
        }
        if (!Equality.areEqual(sampleCode, other.sampleCode)) {
            return false;
        }
        if (ordre != other.ordre) {
            return false;
        }
        if (!Equality.areEqual(parameterCode, other.parameterCode)) {
            return false;
        }
        if (!Equality.areEqual(libelle, other.libelle)) {
            return false;
        }
        if (!Equality.areEqual(parameterTypeCode, other.parameterTypeCode)) {
            return false;
        }
        if (!Equality.areEqual(resultText, other.resultText)) {
            return false;
        }
        // resultNumber is a boxed Double, so it goes through the same helper as the strings rather
        // than ==, which would compare references.
        if (!Equality.areEqual(resultNumber, other.resultNumber)) {
            return false;
        }
        if (!Equality.areEqual(unite, other.unite)) {
            return false;
        }
        if (!Equality.areEqual(limite, other.limite)) {
            return false;
        }
        if (!Equality.areEqual(reference, other.reference)) {
            return false;
        }

        return Equality.areEqual(analysisPlace, other.analysisPlace);
    }

    @Override
    public final int hashCode() {
        // The five required fields and ordre are folded through the helper combiners with
        // multiplier 31, which gives the running value result.
        int i = HashCombiner.combine(HashCombiner.combine(communeCode.hashCode() * 31, 31, udiCode), 31, sampleCode);
        int result = (HashCombiner.combine(HashCombiner.combine(Tables.combineInt(ordre, i, 31), 31, parameterCode), 31, libelle));
        String parameterTypeCode2 = this.parameterTypeCode;
        // From here each nullable field adds its hashCode, or 0 when null, and the sum is
        // multiplied by 31. With all seven nullable fields null, the final value is result times
        // 31 to the sixth power, and int overflow wraps silently.
        int hashCode = (result + (parameterTypeCode2 == null ? 0 : parameterTypeCode2.hashCode())) * 31;
        String textResult = this.resultText;
        int hashCode1 = (hashCode + (textResult == null ? 0 : textResult.hashCode())) * 31;
        Double numberResult = this.resultNumber;
        int hashCode4 = (hashCode1 + (numberResult == null ? 0 : numberResult.hashCode())) * 31;
        String uniquePlace = this.unite;
        int hashCode2 = (hashCode4 + (uniquePlace == null ? 0 : uniquePlace.hashCode())) * 31;
        String placeValue = this.limite;
        int hashCode5 = (hashCode2 + (placeValue == null ? 0 : placeValue.hashCode())) * 31;
        String placeText = this.reference;
        int hashCode3 = (hashCode5 + (placeText == null ? 0 : placeText.hashCode())) * 31;
        String placeNumber = this.analysisPlace;
        // The last field is added without a further multiply.
        return hashCode3 + (placeNumber == null ? 0 : placeNumber.hashCode());
    }

    @Override
    public final String toString() {
        // Output reads ResultEntity(communeCode=..., udiCode=..., ...). Fields appended directly
        // with StringBuilder.append, such as resultNumber and unite, print null as the text null.
        StringBuilder observerRegistration = Tables.newBuilder(
                "ResultEntity(communeCode=",
                communeCode,
                ", udiCode=",
                udiCode,
                ", sampleCode="
        );
        observerRegistration.append(sampleCode);
        observerRegistration.append(", ordre=");
        observerRegistration.append(ordre);
        observerRegistration.append(", parameterCode=");
        HashCombiner.appendAll(
                observerRegistration,
                parameterCode,
                ", libelle=",
                libelle,
                ", parameterTypeCode="
        );
        HashCombiner.appendAll(observerRegistration, parameterTypeCode, ", resultText=", resultText, ", resultNumber=");
        observerRegistration.append(resultNumber);
        observerRegistration.append(", unite=");
        observerRegistration.append(unite);
        observerRegistration.append(", limite=");
        HashCombiner.appendAll(observerRegistration, limite, ", reference=", reference, ", analysisPlace=");
        return Tables.finish(observerRegistration, analysisPlace, ")");
    }
}
