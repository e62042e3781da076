/*
 * Plain data tree with getters only: Course holds lessons and exams, a Lesson its pages, a Page an
 * optional PageFile, an Exam its questions and a Question its answers. No field has a default
 * value, so any list that is not filled stays null rather than empty.
 */
package talvanor.kanonier_v2.model.sdo;

import java.util.List;

import talvanor.kanonier_v2.model.enums.ExamType;

/**
 * A training course as /sdo/courses sends it (CourseDTO.course): its lessons, each a list of
 * pages, and its exams with their questions and answers. Read from JSON only.
 */
public class Course {
    private String name;
    private List<Lesson> lessons;
    private List<Exam> exams;

    public String getName() {
        return name;
    }

    public List<Lesson> getLessons() {
        return lessons;
    }

    public List<Exam> getExams() {
        return exams;
    }

    public static class Lesson {
        private Long id;
        private String name;
        private List<Page> pages;

        public Long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<Page> getPages() {
            return pages;
        }
    }

    /**
     * One page of a lesson; file is null for a page without a file.
     */
    public static class Page {
        private Long id;
        /**
         * A primitive int, so a page without a position reads as 0, not null; nothing here sorts
         * pages by it, so list order and position can differ.
         */
        private int position;
        private PageFile file;

        public Long getId() {
            return id;
        }

        public int getPosition() {
            return position;
        }

        public PageFile getFile() {
            return file;
        }
    }

    /**
     * Holds only a path string; nothing here checks that it is set or that it points to an
     * existing file.
     */
    public static class PageFile {
        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }

    public static class Exam {
        private Long id;
        private String name;
        /**
         * Typed as the ExamType enum, so its values are limited to that enum's constants.
         */
        private ExamType type;
        private List<Question> questions;

        public Long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public ExamType getType() {
            return type;
        }

        public List<Question> getQuestions() {
            return questions;
        }
    }

    public static class Question {
        private Long id;
        private String text;
        private List<Answer> answers;

        public Long getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        public List<Answer> getAnswers() {
            return answers;
        }
    }

    /**
     * Only id and text are kept; nothing here marks which answer is the right one.
     */
    public static class Answer {
        private Long id;
        private String text;

        public Long getId() {
            return id;
        }

        public String getText() {
            return text;
        }
    }
}
