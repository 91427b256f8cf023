package app.core;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

public class LocalDateTimeAdapter extends ConfigurableElement<LocalDateTime> {

    public LocalDateTimeAdapter() {
        setStrict(true);
    }

    public LocalDateTimeAdapter(AccessMarker marker) {
        this();
    }

    @Override
    public void write(AdapterContext gsonContext, JsonWriter writer, LocalDateTime value) {
        LocalDateAdapter.write(writer, value.toLocalDate());
        LocalTimeAdapter.write(writer, value.toLocalTime());
    }

    @Override
    public LocalDateTime read(AdapterContext gsonContext, JsonReader2 reader, Class<LocalDateTime> expectedType) {
        LocalDate localDate = LocalDateAdapter.read(reader);
        LocalTime localTime = LocalTimeAdapter.read(reader);
        return LocalDateTime.of(localDate, localTime);
    }

}
